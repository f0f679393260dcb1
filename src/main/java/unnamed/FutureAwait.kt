/*
 * Lets a coroutine wait on a Guava ListenableFuture. The waiting side registers a
 * FutureCallbackListener or ContinuationCallback through the one-argument addListener, which
 * stores the future on the listener. When the future completes, run() passes the future and the
 * continuation to resumeFrom. resumeFrom turns the value, the failure or the cancellation into the
 * matching resume. FutureCancelHandler works the other way and cancels the future when the
 * coroutine is cancelled.
 */
package unnamed

import kotlin.Unit
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** A future that can be awaited (BufferUtils2.awaitFuture / awaitListener): Guava's ListenableFuture. */
typealias AsyncCall<T> = ListenableFuture<T>

/**
 * The one-argument listener form the await helpers use: the listener learns the future it
 * waits on and runs on the completing thread.
 */
fun <T> ListenableFuture<T>.addListener(listener: FutureCallbackListener<T>) {
    // This must come before registering. A future that is already complete runs the listener
    // inside addListener, and run() returns without resuming while future is still null.
    listener.future = this
    addListener(listener, Executor { it.run() })
}

fun <T> ListenableFuture<T>.addListener(listener: ContinuationCallback<T>) {
    listener.future = this
    addListener(listener, Executor { it.run() })
}

/**
 * Cancels [future] when the awaiting coroutine is cancelled. Kind 0 (awaitFuture) cancels
 * without interrupting; kind 1 (awaitListener) may interrupt the running task.
 */
class FutureCancelHandler(
    @JvmField val future: ListenableFuture<*>,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The cause is not used, and any kind other than 1 cancels without interrupting.
        future.cancel(kind == 1)
    }
}

/** Resumes [continuation] with [future]'s outcome: its value, its failure's cause, or a cancellation. */
private fun <T> resumeFrom(future: ListenableFuture<T>, continuation: CancellableContinuation<T>) {
    // This is checked first so that a cancelled future cancels the coroutine without a cause.
    if (future.isCancelled) {
        continuation.cancel(null)
        return
    }
    try {
        var interrupted = false
        var value: T
        // The listener runs only after the future completes, so get() returns at once. An
        // interrupt only makes the loop retry, and the thread's interrupt flag is restored before
        // resuming.
        while (true) {
            try {
                value = future.get()
                break
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
        if (interrupted) Thread.currentThread().interrupt()
        continuation.resume(value)
    } catch (e: ExecutionException) {
        // The exception is unwrapped so the coroutine sees the task's own exception; the wrapper
        // is passed on only when it has no cause.
        continuation.resumeWithException(e.cause ?: e)
    } catch (e: CancellationException) {
        continuation.cancel(e)
    }
}

/** awaitFuture's listener: runs once the future completes and resumes the awaiting coroutine. */
class FutureCallbackListener<T>(
    @JvmField val continuation: CancellableContinuation<T>,
) : Runnable {
    @JvmField
    var future: ListenableFuture<T>? = null

    override fun run() {
        resumeFrom(future ?: return, continuation)
    }
}

/** awaitListener's listener (slot 27 of its lambda group): resumes the awaiting coroutine. */
open class ContinuationCallback<T>(
    @JvmField val kind: Int,
    @JvmField val continuation: CancellableContinuation<T>,
) : Runnable {
    @JvmField
    var future: ListenableFuture<T>? = null

    override fun run() {
        resumeFrom(future ?: return, continuation)
    }
}
