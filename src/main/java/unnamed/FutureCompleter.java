/*
 * Completes a SafeFuture from callback code. set, setException and setCancelled each record the
 * attempt and complete the attached future's delegate. On the first success they drop the tag, the
 * future and the cancellation future. Cancellation listeners wait on a separate ResolvableFuture
 * that fireCancellationListeners completes. Once the future has completed normally that field is
 * null, so new listeners are dropped without notice.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.Executor;

/**
 * The completer side of a callback-to-future bridge (CallbackToFutureAdapter.Completer's role): set,
 * setException and setCancelled complete the attached future once; listeners added with
 * addCancellationListener run when that future is cancelled.
 */
public final class FutureCompleter implements ResultCompleter {
    public Object tag;
    public SafeFuture future;
    public ResolvableFuture<Void> cancellationFuture = ResolvableFuture.create();
    /**
     * This is set by every completion call, including calls that return false because the future
     * is already done or was never attached.
     */
    public boolean attemptedSetting;

    @Override
    public boolean set(Object value) {
        this.attemptedSetting = true;
        SafeFuture target = this.future;
        // The result is false when no future is attached or its delegate is already complete, so
        // only the first completion call succeeds.
        boolean wasSet = target != null && target.delegate.set(value);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    public boolean setCancelled() {
        this.attemptedSetting = true;
        SafeFuture target = this.future;
        boolean wasSet = target != null && target.delegate.cancel(true);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    @Override
    public boolean setException(Throwable t) {
        this.attemptedSetting = true;
        SafeFuture target = this.future;
        boolean wasSet = target != null && target.delegate.setException(t);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    /** The listener runs on the thread that cancels the future. */
    public void addCancellationListener(Runnable runnable) {
        addCancellationListener(runnable, Runnable::run);
    }

    @Override
    public void addCancellationListener(Runnable runnable, Executor executor) {
        ResolvableFuture<Void> localCancellationFuture = this.cancellationFuture;
        if (localCancellationFuture != null) {
            localCancellationFuture.addListener(runnable, executor);
        }
    }

    void fireCancellationListeners() {
        this.tag = null;
        this.future = null;
        this.cancellationFuture.set(null);
    }

    private void setCompletedNormally() {
        this.tag = null;
        this.future = null;
        this.cancellationFuture = null;
    }
}
