/*
 * Reacts to WorkManager constraint tracking. Each state change from the tracker either starts the
 * spec through the runtime's processor when its constraints are met or stops it by id. The two
 * maps share one lock and one key, the spec's generational id, so cancel drops a spec and its
 * tracking job together.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

// Starts a work when its constraints are met and stops it when they are no longer met
// (ResultDispatch kind 18 registers a spec with its tracking job)
public final class ConstraintScheduler implements OnConstraintsStateChangedListener {
    public static final class SchedulerRuntime {
        public final WorkProcessor processor;

        public SchedulerRuntime(WorkProcessor processor) {
            this.processor = processor;
        }
    }

    public static final class TaskExecutorRef {
        public final Object dispatcher;

        public TaskExecutorRef(Object dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    public final Object lock = new Object();
    public final Map<WorkGenerationalId, WorkSpec> specsById = new HashMap<>();
    public final Map<WorkGenerationalId, TrackerJob> jobsById = new HashMap<>();
    public final SchedulerRuntime runtime;
    public final WorkConstraintsTracker constraintsTracker;
    public final TaskExecutorRef taskExecutor;

    public ConstraintScheduler(SchedulerRuntime runtime, WorkConstraintsTracker constraintsTracker, TaskExecutorRef taskExecutor) {
        this.runtime = runtime;
        this.constraintsTracker = constraintsTracker;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Any state other than ConstraintsMet stops the work, not only an explicit unmet state.
     */
    @Override
    public void onConstraintsStateChanged(WorkSpec spec, ConstraintsState state) {
        if (state instanceof ConstraintsState.ConstraintsMet) {
            this.runtime.processor.startWork(spec);
        } else {
            this.runtime.processor.stopWork(spec.id);
        }
    }

    public void cancel(WorkSpec spec) {
        TrackerJob job;
        // Both removals happen under the lock, so no other caller sees a spec without its job or
        // the reverse. An id that was never registered removes nothing and yields a null job.
        synchronized (this.lock) {
            WorkGenerationalId id = WorkIds.generationalId(spec);
            this.specsById.remove(id);
            job = this.jobsById.remove(id);
        }
        // The job is cancelled outside the lock, so its cancellation never runs while the maps are
        // held.
        if (job != null) {
            job.cancel();
        }
    }
}
