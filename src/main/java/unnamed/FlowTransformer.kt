/*
 * Builds a collect-latest transform. Each upstream value launches the transform in the collecting
 * scope, after cancelling and joining the transform of the previous value. collect opens a
 * coroutineScope and hands it to PipelineRunLambda. ForwardingCollector keeps the running Job in a
 * Holder2 shared between emits. Because of the coroutineScope, collect returns only after the last
 * launched transform ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** A flow transform step: given the collector and one value, emits what the value becomes. */
typealias TriCallback = suspend (FlowCollector<Any?>, Any?) -> Unit

/**
 * A flow whose values each start [transform] afresh, the running transform of the value before
 * being cancelled first (kotlinx's transformLatest): [upstream] is collected by PipelineRunLambda
 * kind 1 and each transform runs as its kind 0.
 */
class FlowTransformer(
    val transform: TriCallback,
    val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope {
            PipelineRunLambda(1, this@FlowTransformer, collector, this).run()
        }
    }
}

/**
 * The collector of a [FlowTransformer]'s upstream: each value cancels the transform still running
 * for the value before it (kept in [running]), waits for it to end, then launches the transform
 * of the new value in [scope].
 */
class ForwardingCollector(
    private val running: Holder2,
    private val scope: CoroutineScope,
    private val owner: FlowTransformer,
    private val target: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (running.value as Job?)?.let {
            it.cancel()
            it.join()
        }
        // UNDISPATCHED runs the new transform in the emitting coroutine up to its first
        // suspension, so it has started before emit returns and the next upstream value arrives.
        running.value = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            PipelineRunLambda(0, owner, target, value).run()
        }
    }
}
