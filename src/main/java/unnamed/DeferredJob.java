/*
 * Wraps a coroutine Job so that Java code can attach a completion handler through a single method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** A coroutine job whose completion a future waits for (kotlinx Job.invokeOnCompletion). */
public final class DeferredJob {
    public final Job job;

    public DeferredJob(Job job) {
        this.job = job;
    }

    public void invokeOnCompletion(Function1 handler) {
        job.invokeOnCompletion(handler);
    }
}
