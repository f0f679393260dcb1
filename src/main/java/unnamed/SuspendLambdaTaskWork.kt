/*
 * Adapts WorkManager internals to the call shapes the coroutine task kinds use. Type aliases give
 * its worker and constraint types local names, readField-based properties pull private fields out
 * of WorkConstraintsTracker and WorkerWrapper, and small extensions stand in for tracker and
 * constraint calls. A spec's constraint state is built from the tracker's controllers: accepts
 * tells which have a constraint on the spec, get gives each one's state flow, and
 * combinedConstraintsFlow merges the flows. The merged flow emits only after every flow has
 * emitted once, then gives the first not-met state in array order, so [met, not met A, not met B]
 * gives A. WorkStepTask runs WorkForegroundRunnable with a worker's pieces and suspends until its
 * future settles.
 */
package unnamed

import android.content.Context
import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/*
 * The WorkManager pieces of SuspendLambdaTask (its work-runtime roles), on work-runtime 2.9.1:
 * kind 25 is WorkConstraintsTracker's listen (the tracker's matching controllers, combined, to a
 * OnConstraintsStateChangedListener), kind 26 WorkerWrapper's runWorker and kind 6 the
 * network-request constraint. SuspendLambdaTask.kt imports some of them under its own names
 * (ConstraintsTracker, ConstraintListener, ResultFlow, FlowSource, ResultCollector), which other
 * files of package unnamed use for other things.
 */

/** The work runner of kind 26: WorkManager's WorkerWrapper. */
typealias WorkRunner = WorkerWrapper

/** A work spec's constraints (kind 6). */
typealias WorkConstraints = Constraints

/** One constraint controller of the tracker (kind 25's ResultFlow). */
typealias WorkConstraintController = ConstraintController<*>

/** The constraint state flow of one controller (kind 25's FlowSource). */
typealias ConstraintStateFlow = Flow<ConstraintsState>

/**
 * getDeclaredField finds only fields declared on owner itself, not inherited ones, and the lookup
 * is repeated on every read. A renamed field throws NoSuchFieldException here, while a field of
 * the wrong type fails only at the caller's cast.
 */
private fun Any.readField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The tracker's constraint controllers (WorkConstraintsTracker keeps them private). */
@Suppress("UNCHECKED_CAST")
val WorkConstraintsTracker.controllers: List<ConstraintController<*>>
    get() = readField(WorkConstraintsTracker::class.java, "controllers") as List<ConstraintController<*>>

/** Whether the controller has a constraint on the spec (its hasConstraint). */
fun ConstraintController<*>.accepts(spec: WorkSpec): Boolean = hasConstraint(spec)

/**
 * The controller's constraint state flow. work-runtime 2.9.1's controllers track their own tracker,
 * so the spec's constraints are not needed to build it.
 */
fun ConstraintController<*>.get(constraints: Constraints?): Flow<ConstraintsState> = track()

/**
 * The combined state of the matching controllers (WorkConstraintsTracker.track): the first state
 * that is not "met", or ConstraintsMet when every controller is met.
 */
fun combinedConstraintsFlow(kind: Int, flows: Array<Flow<ConstraintsState>>): Flow<ConstraintsState> =
    combine(*flows) { states ->
        states.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
    }

/**
 * The NetworkRequest a spec's constraints require. work-runtime 2.9.1's Constraints only carry a
 * network type (the NetworkRequest form came with 2.10's setRequiredNetworkRequest), so there is
 * none and the network-request constraint closes its channel at once.
 */
fun Constraints.requiredNetworkRequest(): NetworkRequest? = null

/** The worker wrapper's application context (WorkerWrapper.mAppContext). */
val WorkerWrapper.appContext: Context
    get() = readField(WorkerWrapper::class.java, "mAppContext") as Context

/** The worker wrapper's task executor (WorkerWrapper.mWorkTaskExecutor). */
val WorkerWrapper.taskExecutor: TaskExecutor
    get() = readField(WorkerWrapper::class.java, "mWorkTaskExecutor") as TaskExecutor

/**
 * Kind 27 of the work runner, run on the main thread for expedited work below API 31: the worker's
 * foreground info is set before the work starts (WorkManager's WorkForegroundRunnable), and the
 * step ends when that is done.
 */
class WorkStepTask(
    @JvmField val worker: ListenableWorker,
    @JvmField val spec: WorkSpec,
    @JvmField val updater: ForegroundUpdater,
    @JvmField val appContext: Context,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument plays no part, and the step's result is whatever awaitFuture gives for
     * the runnable's future.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The executor comes from the worker's own taskExecutor, not from the
        // WorkerWrapper.taskExecutor extension above.
        val runnable = WorkForegroundRunnable(appContext, spec, worker, updater, worker.taskExecutor)
        // run() is called directly on the current thread rather than posted, and it is what
        // completes runnable.future, so the await below can only end after it has run.
        runnable.run()
        return awaitFuture(runnable.future)
    }
}
