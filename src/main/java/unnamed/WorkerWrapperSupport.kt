/*
 * Gives Java callers of the work runner a log tag and a continuation-passing wait on a worker's
 * future. A type alias names the library's worker class for the same callers. awaitWork hands the
 * future and continuation on to FutureAwait.await.
 */
package unnamed

import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation

/** A worker as the work runner creates and runs it: WorkManager's ListenableWorker. */
typealias WorkerInstance = ListenableWorker

/** WorkerWrapper's helpers of the work runner (SuspendLambdaTask kind 26). */
object WorkerWrapperSupport {
    /**
     * Built once, when the object is first loaded, with the library's tag prefix, so every log
     * line using it shares one tag.
     */
    @JvmField
    val TAG: String = WorkLogger.tagWithPrefix("WorkerWrapper")

    /**
     * Waits for the worker's [future] (its startWork) in the caller's coroutine, in the
     * continuation-passing form (FutureAwait.await): the worker's result, or
     * COROUTINE_SUSPENDED. A failed future throws its cause; cancelling the wait cancels the future.
     */
    @JvmStatic
    fun awaitWork(future: ListenableFuture<*>, worker: ListenableWorker, continuation: Continuation<Any?>): Any? =
        FutureAwait.await(future, continuation)
}
