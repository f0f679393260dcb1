/*
 * Future that forwards get, listeners, status queries and toString to a CompleterTagDescriber
 * built around itself. It holds its CameraListCallback owner only through a weak reference, so the
 * future does not keep the owner reachable. A successful cancel also clears the owner's tag,
 * future and cancellation signal, if the owner still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakOwnerFuture implements ListenableResult {
    /**
     * The delegate is given this wrapper at field initialization, which runs before the
     * constructor body sets ownerRef.
     */
    public final CompleterTagDescriber delegate = new CompleterTagDescriber(this);
    public final WeakReference ownerRef;

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    public WeakOwnerFuture(CameraListCallback cameraListCallback) {
        // Only a weak reference is kept; once the callback has been collected, cancel still works
        // but skips the owner cleanup.
        this.ownerRef = new WeakReference(cameraListCallback);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is fetched once, so the null check and the cleanup use the same reference.
        CameraListCallback cameraListCallback = (CameraListCallback) this.ownerRef.get();
        boolean cancel = this.delegate.cancel(mayInterruptIfRunning);
        // Cleanup runs only when this call actually cancelled. A false result, for example because
        // the future had already finished, leaves the owner's fields untouched.
        if (cancel && cameraListCallback != null) {
            cameraListCallback.tag = null;
            cameraListCallback.future = null;
            cameraListCallback.cancellationSignal.set(null);
        }
        return cancel;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
