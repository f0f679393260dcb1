/*
 * Static wrappers over three kotlinx.coroutines operations for Java callers: joining two contexts,
 * creating a supervisor job, and turning an executor into a dispatcher. Example: combining
 * Dispatchers.IO plus a job with Dispatchers.Main yields Main, with that job kept.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/** Coroutine context arithmetic as the app's scope providers call it (CoroutineContext.plus). */
object ContextOps {
    /** [first] + [second]: elements of [second] replace those of [first] with the same key. */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** kotlinx.coroutines' job factories. */
object JobFactory {
    /** A supervisor job: a failing child does not cancel it or its other children. */
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}

/** kotlinx.coroutines' dispatcher over an executor (Executor.asCoroutineDispatcher). */
object DispatcherFactory {
    /**
     * The resulting dispatcher runs coroutines on the given executor's threads.
     */
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
