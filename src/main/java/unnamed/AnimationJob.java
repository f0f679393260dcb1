/*
 * Thin wrapper that forwards cancel, with its cause, to a coroutine Job fixed at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * The animation job as DispatchLambda kind 0 cancels it: cancel(cause) = Job.cancel(cause).
 * Nothing constructs DispatchLambda kind 0.
 */
public class AnimationJob {
    public final Job job;

    public AnimationJob(Job job) {
        this.job = job;
    }

    public final void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
