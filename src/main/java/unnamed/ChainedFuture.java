/*
 * Future completed from another future: a listener on input copies its outcome across, and
 * cancelling this future also cancels input.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A future that takes the value of its input future once that completes (ResultDispatch kind 6
 * moves the value, the failure or the cancellation over and clears input).
 */
public final class ChainedFuture extends CallbackFuture {
    /**
     * Volatile because the listener clears it on the executor thread while cancel may read it from
     * another thread.
     */
    public volatile PendingFuture input;

    public ChainedFuture(CameraListCallback completer, PendingFuture input, Executor executor) {
        super(completer);
        this.input = input;
        input.addListener(new ResultDispatch(6, input, this), executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        // Read once into a local, so a clear that happens between the null check and the call
        // cannot cause a null dereference.
        PendingFuture current = this.input;
        if (cancelled && current != null) {
            current.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }
}
