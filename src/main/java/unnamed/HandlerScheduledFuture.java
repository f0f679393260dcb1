/*
 * Runs a callable once when posted to a handler and completes a future with its result or
 * exception. The future is made at construction through SchedulerHelper. completerRef hands the
 * completer to whichever comes first, the run or a cancel.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * CameraX's HandlerScheduledFuture: posted to a handler, it runs the callable once and
 * completes its future with the result. completerRef holds the completer until then
 * (SchedulerHelper.attachCompleter sets it, the ScheduledFutureCancelListener clears it and removes
 * the post).
 */
public final class HandlerScheduledFuture implements Runnable {
    public final AtomicReference completerRef = new AtomicReference(null);
    public final long runAtMillis;
    public final Callable callable;
    public final ListenableFuture<Object> future;

    public HandlerScheduledFuture(Handler handler, long runAtMillis, Callable callable) {
        this.runAtMillis = runAtMillis;
        this.callable = callable;
        this.future = CallbackToFutureAdapter.getFuture(new SchedulerHelper(handler, callable, this));
    }

    @Override
    public void run() {
        // getAndSet(null) lets only one run take the completer, so a repeated run, or a run after
        // a cancel, finds null and does nothing.
        ResultCompleter completer = (ResultCompleter) this.completerRef.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(this.callable.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        }
    }
}
