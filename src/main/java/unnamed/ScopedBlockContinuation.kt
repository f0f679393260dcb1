package unnamed

import kotlin.Unit

/** Runs [block] against a [FlowHandler] bound to [channel] and the caller's coroutine context. */
class ScopedBlockContinuation(
    val block: suspend (FlowHandler) -> Any?,
    val channel: ItemChannel,
    val mode: Int,
) : suspend (CoroutineHost) -> Unit {

    override suspend fun invoke(scope: CoroutineHost) {
        // Both branches currently do the same thing, so mode does not change the result.
        when (mode) {
            0 -> block(FlowHandler(channel, scope.coroutineContext))
            else -> block(FlowHandler(channel, scope.coroutineContext))
        }
    }
}
