package unnamed

import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** A worker as the work runner creates and runs it: WorkManager's ListenableWorker. */
typealias WorkerInstance = ListenableWorker

/** WorkerWrapper's helpers of the work runner (SuspendLambdaTask kind 26). */
object WorkerWrapperSupport {
    @JvmField
    val TAG: String = WorkLogger.tagWithPrefix("WorkerWrapper")

    /**
     * Waits for the worker's [future] (its startWork) in the caller's coroutine, in the
     * continuation-passing form: the worker's result, or COROUTINE_SUSPENDED. A failed future throws
     * its cause; cancelling the wait cancels the future.
     */
    @JvmStatic
    fun awaitWork(future: ListenableFuture<*>, worker: ListenableWorker, continuation: Continuation<Any?>): Any? =
        (suspend { await(future) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun await(future: ListenableFuture<*>): Any? {
        if (future.isDone) {
            try {
                return future.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
        return suspendCancellableCoroutine { cont ->
            future.addListener({
                if (future.isCancelled) {
                    cont.cancel()
                } else {
                    try {
                        cont.resume(future.get())
                    } catch (e: ExecutionException) {
                        cont.resumeWithException(e.cause ?: e)
                    }
                }
            }, java.util.concurrent.Executor { it.run() })
            cont.invokeOnCancellation { future.cancel(false) }
        }
    }
}
