/*
 * Static entry point that cancels one WorkManager work item whose id is given as a string.
 */
package unnamed;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import java.util.UUID;

/**
 * Cancels one work item by id with its dependents (WorkManager's CancelWorkRunnable.cancel: the
 * library keeps that step package-private; its public forId runnable does the same and then
 * reschedules the pending workers).
 */
public final class WorkCancellation {
    private WorkCancellation() {
    }

    public static void cancel(WorkManagerImpl workManager, String workSpecId) {
        // UUID.fromString throws IllegalArgumentException for a string that is not a UUID. Calling
        // run() directly performs the cancellation on the calling thread.
        CancelWorkRunnable.forId(UUID.fromString(workSpecId), workManager).run();
    }
}
