/*
 * Every query and listener call forwards to a ResolvableFuture. Only cancel adds behaviour,
 * telling the completer's cancellation listeners when the cancel took effect.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a FutureCompleter (CallbackToFutureAdapter.SafeFuture's role): only the
 * completer sets it; cancelling it tells the completer's cancellation listeners.
 */
public final class SafeFuture implements ListenableFuture<Object> {
    public final FutureCompleter completer;
    /**
     * Package-private so that code in this package can resolve it. The field initializer runs
     * before the constructor body, so the completer never sees this future without its delegate.
     */
    final ResolvableFuture<Object> delegate = ResolvableFuture.create();

    public SafeFuture(FutureCompleter completer) {
        this.completer = completer;
        completer.future = this;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // cancel returns false once the future is done or already cancelled, so the listeners fire
        // at most once through this path.
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.completer.fireCancellationListeners();
        }
        return cancelled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
