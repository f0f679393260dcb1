/*
 * Builds a flow of load hints under the state lock, then hands it to the host for collection. Mode
 * 0 reads the prepend channel and collects in the PREPEND direction, and any other mode uses the
 * append channel and APPEND.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PrependPagesCoroutine(
    private val host: SyncController,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val h = host
        val holder = h.stateHolder
        val lock = holder.lock
        lock.lock()
        // the state lock is held only while the hint flow is built
        val flow: ReadOnlyFlow
        try {
            val state = holder.state
            flow = if (mode == 0) {
                val signals = ChannelFlows.consume(state.prependChannel)
                val start = StateStartAction(state, 1)
                ReadOnlyFlow(start, signals)
            } else {
                val signals = ChannelFlows.consume(state.appendChannel)
                val start = StateStartAction(state, 0)
                ReadOnlyFlow(start, signals)
            }
        } finally {
            // Unlocking in finally frees the lock even when building the flow throws.
            lock.unlock(null)
        }
        // Collection can suspend for a long time, so it runs after the unlock, and other users of
        // the state lock are not blocked meanwhile.
        h.collectHints(flow, if (mode == 0) LoadDirection.PREPEND else LoadDirection.APPEND)
    }
}
