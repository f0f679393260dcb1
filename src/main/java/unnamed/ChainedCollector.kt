/*
 * Routes every value given to emit into one of several behaviours, chosen by an integer mode that
 * each constructor fixes, with three untyped slots holding the state that behaviour needs. Mode 0
 * cancels and joins the job started for the previous value, then launches a new one. Modes 1 and 2
 * fold values into a shared accumulator and emit its running value. Mode 3 drops values until the
 * predicate first fails. Mode 4 emits a fresh database query result per value. Any other mode runs
 * a block under a stored context. The slots are cast back in emit, so they must match the mode.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector shared by several flow operators; [mode] selects what [emit] does.
 */
@Suppress("UNCHECKED_CAST")
class ChainedCollector : FlowCollector<Any?> {
    /**
     * Any value outside 0 to 4, such as the 5 set by the context constructor, takes the else
     * branch of emit.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) {
        mode = 3
        first = matched
        second = downstream
        third = predicate
    }

    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>
    ) {
        mode = 1
        first = accumulator
        second = operation
        third = downstream
    }

    /**
     * Nothing checks the slots against the mode here; a mismatch fails with ClassCastException at
     * the first emit.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 5
        first = context
        // Computed once from the context and passed to withContextUndispatched on every emit.
        second = threadContextElements(context)
        val emitDownstream: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitDownstream
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Cancel the block started for the previous value before starting a new one
                val latest = first as Ref.ObjectRef<Any?>
                val previous = latest.element as Job?
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    // Joining waits until the cancelled block has finished, so two blocks for
                    // successive values never overlap.
                    previous.join()
                }
                val scope = second as CoroutineScope
                val block = third as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block on the emitting thread until its first suspension,
                // before emit returns.
                latest.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }
            1 -> {
                // The first value becomes the accumulator, later ones are combined into it
                val accumulator = first as Ref.ObjectRef<Any?>
                val current = accumulator.element
                // With addition as the operation, values 1, 2, 3 emit 1, 3, 6, because the first
                // value replaces the marker unchanged.
                if (current !== NULL_MARKER) {
                    accumulator.element = (second as suspend (Any?, Any?) -> Any?)(current, value)
                } else {
                    accumulator.element = value
                }
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            2 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                // Unlike mode 1, the operation runs from the first value on, starting from
                // whatever the accumulator already holds; with a seed of 10 and addition, 1 and 2
                // emit 11 and 13.
                accumulator.element = (second as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            3 -> {
                // Values are skipped while the predicate holds; afterwards all are passed on
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                if ((third as suspend (Any?) -> Boolean)(value)) return
                // After the first false, the predicate is never called again; with "less than 3"
                // on 1, 4, 2 the output is 4, 2.
                matched.element = true
                downstream.emit(value)
            }
            4 -> {
                // Re-run the query whenever the observed tables change
                val downstream = first as FlowCollector<Any?>
                // The emitted value itself is not used; each upstream emission only triggers a new
                // query, whose result goes downstream.
                val result = runDatabaseQuery(second as RoomDatabase, true, false, third as (Any?) -> Any?)
                downstream.emit(result)
            }
            else -> {
                withContextUndispatched(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
            }
        }
    }
}
