/*
 * Thin wrappers that let Java create and cancel coroutine jobs.
 */
package unnamed

import kotlinx.coroutines.Job

/** The job a fetcher runs its work under, and cancelling it. */
object JobUtils {
    @JvmStatic
    fun newJob(): Job = Job()

    @JvmStatic
    fun cancelJob(job: Job) {
        // A null cause cancels the job with a default CancellationException.
        job.cancel(null)
    }

    /** Cancels the job of [context] (CoroutineContext.cancel). */
    @JvmStatic
    fun cancel(context: kotlin.coroutines.CoroutineContext, cause: java.util.concurrent.CancellationException?) {
        // A context without a Job is left untouched.
        context[Job]?.cancel(cause)
    }
}
