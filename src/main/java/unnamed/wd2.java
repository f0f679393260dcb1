package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * The animation job as DispatchLambda kind 0 cancels it: f(cause) = Job.cancel(cause).
 * Nothing constructs DispatchLambda kind 0.
 */
public class wd2 {
    public final Job job;

    public wd2(Job job) {
        this.job = job;
    }

    public final void f(CancellationException cause) {
        job.cancel(cause);
    }
}
