/*
 * Exposes the Job companion key as a Java field, so Java code can look up the Job of a context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Context keys the coroutine bodies (SuspendLambdaTask) look up: JOB is the Job element of a coroutine context. */
object JobKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}
