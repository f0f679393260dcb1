/*
 * Completes the future it is attached to at most once. set, setException and setCancelled each
 * mark an attempt and forward to the future's delegate. Only when the delegate accepts do they
 * clear tag, future and cancellationSignal, so every later call returns false. The complete and
 * on* methods just route to these three. finalize covers a completer that is dropped unfinished:
 * it fails a future that is not done, and when nothing ever attempted completion it fires the
 * cancellation signal.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The completer of a future (concurrent-futures' CallbackToFutureAdapter.Completer, as the
 * app names it): the work given it completes the future with set, setException or setCancelled. The
 * completer keeps its future and the tag it was made with until the future completes; a completer
 * dropped without completing fails its future. The on* methods are the same operations under the
 * names the callbacks call them by.
 */
public final class CameraListCallback {
    public Object tag;
    public WeakOwnerFuture future;
    public CompletionSignal cancellationSignal = new CompletionSignal();
    /**
     * Set even by attempts that return false, so finalize fires the cancellation signal only when
     * no attempt was made at all.
     */
    private boolean attemptedSetting;

    public boolean set(Object value) {
        this.attemptedSetting = true;
        WeakOwnerFuture localFuture = this.future;
        // Once a completion has cleared future, this short-circuits to false: set("a") returns
        // true, then set("b") finds future null and returns false.
        boolean wasSet = localFuture != null && localFuture.delegate.set(value);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    public boolean setException(Throwable throwable) {
        this.attemptedSetting = true;
        WeakOwnerFuture localFuture = this.future;
        boolean wasSet = localFuture != null && localFuture.delegate.setError(throwable);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    /** Cancels the future without telling this completer's cancellation listeners. */
    public boolean setCancelled() {
        this.attemptedSetting = true;
        WeakOwnerFuture localFuture = this.future;
        boolean wasSet = localFuture != null && localFuture.delegate.cancel(true);
        if (wasSet) {
            setCompletedNormally();
        }
        return wasSet;
    }

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean onResult(Object value) {
        return set(value);
    }

    public boolean onSuccess(Object value) {
        return set(value);
    }

    public boolean onFailed(Throwable throwable) {
        return setException(throwable);
    }

    public boolean onError(Throwable throwable) {
        return setException(throwable);
    }

    public boolean onCancelled() {
        return setCancelled();
    }

    public boolean onCancel() {
        return setCancelled();
    }

    /** Runs the listener when the future is cancelled from outside (not when it is set). */
    public void addCancellationListener(Runnable runnable, Executor executor) {
        // After a completion has nulled the signal, the listener is not registered and never runs.
        CompletionSignal signal = this.cancellationSignal;
        if (signal != null) {
            signal.addListener(runnable, executor);
        }
    }

    /**
     * Dropping these references lets the future and tag be collected. It also leaves finalize with
     * nothing to do, since future is null and attemptedSetting is true.
     */
    private void setCompletedNormally() {
        this.tag = null;
        this.future = null;
        this.cancellationSignal = null;
    }

    @Override
    protected void finalize() throws Throwable {
        WeakOwnerFuture localFuture = this.future;
        // A completer that is collected before anything completed its future fails the future, or
        // the future would never complete.
        if (localFuture != null && !localFuture.isDone()) {
            localFuture.delegate.setError(new IllegalStateException(
                    "The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag));
        }
        if (!this.attemptedSetting) {
            CompletionSignal signal = this.cancellationSignal;
            if (signal != null) {
                signal.set(null);
            }
        }
        super.finalize();
    }
}
