package unnamed

/** Array helpers the Kotlin callers name (MediaHelper, ChangedIndexCollector). */
object BufferUtils {
    /** A new array holding [count] bytes of [bytes] from [start]. */
    @JvmStatic
    fun copyRange(bytes: ByteArray, start: Int, count: Int): ByteArray =
        bytes.copyOfRange(start, start + count)

    /** The distinct elements of [array], in their first order. */
    @JvmStatic
    fun <T> toSet(array: Array<out T>): Set<T> = array.toSet()
}
