/*
 * Filters a mixed list down to its pending actions, as a step that a scope holder's perform runs.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Collects the pending actions of [list] into [actions] when a [CoroutineScopeHolder] runs it
 * (TextUtils.forEachCollectingErrors runs the collected actions afterwards, in list order).
 * [completion] is the frame waiting for it; [kind] 1 is the collecting step.
 */
class PendingActionCollector(
    @JvmField val list: List<Any?>,
    @JvmField val actions: MutableList<PendingAction>,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) {
    fun collect() {
        // Items of other types are skipped and order is kept. Duplicates are appended again, and
        // actions is never cleared first, so repeated calls keep adding.
        for (item in list) {
            if (item is PendingAction) {
                actions.add(item)
            }
        }
    }
}

/** Something that runs a collecting step in its own scope and returns once the step is done. */
interface CoroutineScopeHolder {
    /**
     * The default step calls collect directly and never suspends.
     */
    suspend fun perform(collector: PendingActionCollector) {
        collector.collect()
    }
}
