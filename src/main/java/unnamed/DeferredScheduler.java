/*
 * Delays handing a work spec to the scheduler, using the main looper. It keeps one pending
 * runnable per work id in a map so that the run can be replaced or withdrawn.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;

// Hands a work spec to the scheduler once its start time has come (ResultDispatch kind 9)
public final class DeferredScheduler {
    public static final String TAG = "DelayedWorkTracker";

    public final Scheduler scheduler;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, Runnable> pending = new HashMap<>();

    public DeferredScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void schedule(WorkSpec spec, long startTimeMillis) {
        // Scheduling an id again first cancels its earlier run, so each id has at most one pending
        // run.
        Runnable previous = this.pending.remove(spec.id);
        if (previous != null) {
            this.handler.removeCallbacks(previous);
        }
        Runnable task = new ResultDispatch(9, spec, this);
        this.pending.put(spec.id, task);
        // A start 1500 ms ahead posts a 1500 ms delay; a start already 200 ms past clamps to 0 and
        // runs on the next loop turn.
        this.handler.postDelayed(task, Math.max(0L, startTimeMillis - System.currentTimeMillis()));
    }

    public void unschedule(String workId) {
        Runnable task = this.pending.remove(workId);
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
    }
}
