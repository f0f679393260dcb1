/*
 * Coroutine block for a FlowTransformer. Kind 0, the only kind the secondary constructor builds,
 * applies the owner's transform to the target collector and one value. Any other kind reads value
 * as the collecting scope and collects the owner's upstream through a ForwardingCollector, which
 * is given a fresh Holder2, that scope, the owner and the target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PipelineRunLambda(
    private val kind: Int,
    private val owner: FlowTransformer,
    private val target: ValueCollector<Any?>,
    private val value: Any? = null,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /** Kind 0 (the per-value transform) as the collectLatest collector starts it. */
    constructor(owner: FlowTransformer, target: ValueCollector<Any?>, value: Any?, continuation: Continuation<*>?) :
        this(0, owner, target, value)

    /** Runs as the launched coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        when (kind) {
            0 -> {
                (owner.transform as TriCallback).invoke(target, value)
            }
            else -> {
                val scope = value as CoroutineScope
                val collected = Holder2()
                owner.upstream.collect(ForwardingCollector(collected, scope, owner, target, 0))
            }
        }
    }
}
