package unnamed

import kotlinx.coroutines.CoroutineScope

class PipelineRunLambda(
    private val kind: Int,
    private val owner: FlowTransformer,
    private val target: ValueCollector<Any?>,
    private val value: Any? = null,
) {
    suspend fun run() {
        when (kind) {
            // Kind 0 hands the target and the stored value straight to the transform.
            0 -> {
                (owner.transform as TriCallback).invoke(target, value)
            }
            else -> {
                val scope = value as CoroutineScope
                val collected = Holder2()
                // Each run starts with a fresh holder, so nothing carries over between
                // collections.
                owner.upstream.collect(ForwardingCollector(collected, scope, owner, target, 0))
            }
        }
    }
}
