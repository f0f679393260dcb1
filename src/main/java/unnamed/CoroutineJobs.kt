/*
 * Makes a fresh CompletableJob and cancels a job; cancelling also cancels that job's children.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** The job of a fetcher's coroutine scope: made with the scope, cancelled with the fetch. */
object CoroutineJobs {
    @JvmStatic
    fun create(): CompletableJob = Job()

    @JvmStatic
    fun cancel(job: Job) {
        job.cancel()
    }
}
