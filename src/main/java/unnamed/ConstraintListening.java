/*
 * Wraps WorkManager's listen extension, which launches collection of the spec's constraint state
 * on the given dispatcher and returns the Job doing it; that Job is handed back inside a
 * TrackerJob.
 */
package unnamed;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.CoroutineDispatcher;

// Starts tracking the constraints of a spec on the dispatcher; the listener hears each change
public final class ConstraintListening {
    private ConstraintListening() {
    }

    public static TrackerJob listen(WorkConstraintsTracker tracker, WorkSpec spec, Object dispatcher, OnConstraintsStateChangedListener listener) {
        // dispatcher must be a CoroutineDispatcher; any other object fails the cast before
        // tracking starts.
        return new TrackerJob(WorkConstraintsTrackerKt.listen(tracker, spec, (CoroutineDispatcher) dispatcher, listener));
    }
}
