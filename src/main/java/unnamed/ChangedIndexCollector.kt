/*
 * Dispatches each emitted value on kind, keeping per-collector state in the holder between calls.
 * Kind 0 cancels and joins any job stored in the holder, then launches a new undispatched job that
 * runs the stage with the value, so only the newest value's job is kept. Kind 1 moves one of three
 * counters for each signal type and copies their above-zero flags to a target, refreshing it only
 * when a flag flips. Kind 2 compares each incoming IntArray with the one stored in the holder and
 * emits the set of names whose indexed entry differs.
 */
package unnamed

import java.io.Serializable
import unnamed.ChildCancelledException

// One collector class serving three roles, selected by kind:
// 0 restarts a launched task per value, 1 tracks signal counters, 2 emits names whose indexed values changed.
class ChangedIndexCollector(
    @JvmField val state: Serializable,
    @JvmField val points: Any?,
    @JvmField val modes: Any?,
    @JvmField val collector: Any?,
    @JvmField val kind: Int
) : FlowCollector3 {

    /**
     * Wires kind 2: the holder goes to state, the names to points and the indices to modes.
     */
    constructor(holder: PartHolder, collector: FlowCollector3, names: Array<String>, indices: IntArray) :
        this(holder, names, indices, collector, 2)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val holder = state as PartHolder
                val running = holder.value as RunningJob?
                if (running != null) {
                    // Waits for the old job after cancelling it, so the new launch never overlaps
                    // a job still running the stage.
                    running.cancelWithException(ChildCancelledException())
                    running.awaitJoin()
                }
                val scope = points as TaskScope
                val block = PipelineRunLambda(modes as PipelineStage, collector as FlowCollector3, value, null)
                // Stores the new job so the next value can cancel it.
                holder.value = Launcher.launch(scope, null, StartMode.UNDISPATCHED, block, 1)
            }
            1 -> {
                val signal = value as StateSignal
                val updates = modes as IntCounter
                val sessions = points as IntCounter
                val timeouts = state as IntCounter
                when (signal) {
                    is TimeoutSignal -> timeouts.value++
                    is SuccessSignal -> timeouts.value--
                    is FailureSignal -> timeouts.value--
                    is SessionRequest -> sessions.value++
                    is SessionUpdate -> sessions.value--
                    is Holder1 -> updates.value++
                    is DelegatingHolder2 -> updates.value--
                }
                // A flag is active while its counter is above zero; for example, two
                // TimeoutSignals and then one SuccessSignal leave timeouts at 1, so it stays
                // active.
                val timeoutActive = timeouts.value > 0
                val sessionActive = sessions.value > 0
                val updateActive = updates.value > 0
                val target = collector as ToggleTarget
                var changed = false
                if (target.timeoutActive != timeoutActive) {
                    target.timeoutActive = timeoutActive
                    changed = true
                }
                if (target.sessionActive != sessionActive) {
                    target.sessionActive = sessionActive
                    changed = true
                }
                if (target.updateActive != updateActive) {
                    target.updateActive = updateActive
                    changed = true
                }
                // The target is refreshed only when at least one of the three flags has changed.
                if (changed) {
                    target.refresh()
                }
            }
            else -> collectChanged(value as IntArray)
        }
    }

    suspend fun collectChanged(current: IntArray) {
        val holder = state as PartHolder
        val names = points as Array<String>
        val previous = holder.value
        // With no earlier array there is nothing to compare, so every name is emitted.
        if (previous == null) {
            val set = BufferUtils.toSet(names)
            (collector as FlowCollector3).emit(set)
        } else {
            val idx = modes as IntArray
            val changedNames = ArrayList<String>()
            var i = 0
            for (s in names) {
                val next = i + 1
                // This value is not null here, because this branch runs only after the null check
                // above.
                val previousValues = (holder.value ?: throw IllegalStateException("Required value was null.")) as IntArray
                val index = idx[i]
                // names[i] is paired with idx[i]; for example, idx = [3] with previous[3] = 5 and
                // current[3] = 7 adds names[0]. Both arrays must be long enough for every index in
                // idx.
                if (previousValues[index] != current[index]) {
                    changedNames.add(s)
                }
                i = next
            }
            // Nothing is emitted when no tracked entry changed.
            if (changedNames.isNotEmpty()) {
                val set = ListUtils.toSet(changedNames)
                (collector as FlowCollector3).emit(set)
            }
        }
        // The array is stored after emitting, so the next call compares against it.
        holder.value = current
    }
}
