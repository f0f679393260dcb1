/*
 * Passes a flow through once its leading run of matching values has ended.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The collector of dropWhile: values are dropped while [predicate] holds; from the first value for
 * which it fails, that value and all later ones go to [downstream]. [matched] is the per-collection
 * flag that records that the predicate has failed once.
 */
class DropWhileCollector(
    private val matched: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Once the flag is set the predicate is never called again, so later values pass even when
        // they match. For example, the predicate x<3 on 1, 4, 2 emits 4 and 2.
        if (matched.element) {
            downstream.emit(value)
        } else if (predicate(value) != true) {
            matched.element = true
            downstream.emit(value)
        }
    }
}
