/*
 * Runs SyncOwner's change-sync steps. Case 0 collects changes directly, and case 1 runs that
 * collection inside an immediate worker transaction. Any other case works out per-slot subscribe
 * changes under the state controller's lock and passes them to SyncApplyCoroutine. Cases 1 and
 * above return at once, without running anything, when the worker is busy.
 */
package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** One of [SyncOwner]'s sync steps, chosen by [caseId] and run against [input]. */
class SubscriptionSyncCoroutine(
    private val owner: SyncOwner,
    private val caseId: Int,
    private val input: Any?,
) {
    suspend fun run(): Any? = when (caseId) {
        0 -> owner.collectChanges(input as SyncInput)

        // Collects the changes in an immediate transaction; the empty result when busy or on SQL errors.
        1 -> {
            val worker = input as SyncWorker
            if (worker.isBusy()) return SuspendFailure

            try {
                // The block calls back into this class with case 0 on the transaction's
                // connection, and the worker's result is cast to Set.
                worker.execute(DispatchMode.IMMEDIATE) { connection: SyncInput ->
                    SubscriptionSyncCoroutine(owner, 0, connection).run()
                } as Set<*>
            } catch (e: SQLException) {
                SuspendFailure
            }
        }

        else -> {
            val worker = input as SyncWorker
            if (worker.isBusy()) return Unit

            val stateController = owner.stateController as StateController
            val actionCounts = stateController.actionCounts as LongArray
            val lock = stateController.lock as ReentrantLock
            // Checking and clearing hasChanges and updating observed all happen while holding the
            // lock, so other holders of the same lock cannot interleave with them.
            val actions = lock.withLock {
                if (stateController.hasChanges) {
                    stateController.hasChanges = false
                    val observed = stateController.observed as BooleanArray
                    // A slot counts as subscribed when its count is above zero. For example,
                    // counts [2, 0] with observed [false, true] give ADD then REMOVE, and observed
                    // becomes [true, false].
                    val subscribed = BooleanArray(actionCounts.size) { actionCounts[it] > 0 }
                    val subscribeActions = Array(actionCounts.size) { i ->
                        if (subscribed[i] == observed[i]) SyncAction.NO_OP
                        else {
                            observed[i] = subscribed[i]
                            if (subscribed[i]) SyncAction.ADD else SyncAction.REMOVE
                        }
                    }.takeIf { actions -> actions.any { it != SyncAction.NO_OP } }
                    subscribeActions
                } else {
                    null
                }
            } ?: return Unit

            worker.execute(DispatchMode.IMMEDIATE, SyncApplyCoroutine(actions, owner, worker))
            Unit
        }
    }
}
