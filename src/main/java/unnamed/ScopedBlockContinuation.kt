package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of produceState: runs [block] against a [StateProducerScope] bound to the state
 * [channel] and the effect's coroutine context. [continuation] is the compiled lambda's
 * completion slot (null when the effect is built).
 */
class ScopedBlockContinuation(
    val block: suspend (ProduceStateScope<Any?>) -> Any?,
    val channel: MutableState<Any?>,
    val continuation: Any?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches currently do the same thing, so mode does not change the result.
        when (mode) {
            0 -> block(StateProducerScope(channel, scope.coroutineContext))
            else -> block(StateProducerScope(channel, scope.coroutineContext))
        }
    }
}
