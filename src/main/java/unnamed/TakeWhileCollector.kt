/*
 * Wraps a downstream FlowCollector and checks or observes each value before passing it on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

// Mode 0 forwards values while the predicate holds, mode 1 runs the action before forwarding each value.
class TakeWhileCollector<T> private constructor(
    val mode: Int,
    val action: suspend (T) -> Any?,
    val collector: FlowCollector<T>
) : FlowCollector<T> {

    constructor(collector: FlowCollector<T>, action: suspend (T) -> Any?) : this(1, action, collector)

    constructor(predicate: suspend (T) -> Any?, collector: FlowCollector<T>) : this(0, predicate, collector)

    override suspend fun emit(value: T) {
        if (mode == 0) {
            // A false result throws AbortFlowException owned by this collector, which ends the
            // whole upstream flow, so later values are never tested.
            if (action(value) as Boolean) {
                collector.emit(value)
                return
            }

            throw AbortFlowException(this)
        }

        // The action's result is discarded, and downstream receives the value only after the
        // action returns.
        action(value)
        collector.emit(value)
    }
}
