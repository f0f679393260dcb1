package unnamed

/*
 * kotlinx.coroutines channels as the coroutine bodies (SuspendLambdaTask) name them: the event
 * channel they send to and read from, and its receiving side.
 */
typealias EventChannel = kotlinx.coroutines.channels.Channel<Any?>
typealias ReceivingChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
