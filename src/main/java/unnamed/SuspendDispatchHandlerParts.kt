package unnamed

/** The channel a collected value is sent on (SuspendDispatchHandler kind 7, a sending collector). */
typealias ChannelSender = kotlinx.coroutines.channels.SendChannel<Any?>

/** Copies of lists handed to adapters, so later changes of the source do not show through. */
object ListExtensions {
    @JvmStatic
    fun <T> copyOf(list: Iterable<T>): List<T> = list.toList()
}
