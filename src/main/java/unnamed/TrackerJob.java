/*
 * Wraps a coroutine Job; cancel cancels that job without giving a cause.
 */
package unnamed;

import kotlinx.coroutines.Job;

// The job that tracks the constraints of one work spec; cancel stops tracking
public final class TrackerJob {
    public final Job job;

    public TrackerJob(Job job) {
        this.job = job;
    }

    public void cancel() {
        this.job.cancel(null);
    }
}
