/*
 * Short aliases for the channel, receive-channel and iterator types over nullable elements, plus a
 * factory named like the iterator alias.
 */
package unnamed

/*
 * kotlinx.coroutines channels as the coroutine bodies (SuspendLambdaTask) name them: the event
 * channel they send to and read from, and its receiving side.
 */
typealias EventChannel = kotlinx.coroutines.channels.Channel<Any?>
/**
 * Elements are typed Any?, so a receiver casts what it reads.
 */
typealias ReceivingChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>

/** The iterator a explicit coroutine body keeps across suspensions while reading an EventChannel. */
typealias ChannelCursor = kotlinx.coroutines.channels.ChannelIterator<Any?>

/** The channel's own iterator (Channel.iterator()), under that name. */
@Suppress("FunctionName")
fun ChannelCursor(channel: EventChannel): ChannelCursor = channel.iterator()
