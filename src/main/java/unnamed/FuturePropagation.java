/*
 * Links one future to a ResultCompleter, and links cancellation back the other way when asked.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Passes a future's outcome on to a completer. */
public final class FuturePropagation {
    private FuturePropagation() {
    }

    /**
     * CameraX Futures.propagateTransform with the identity function: input's result or failure
     * goes to completer (on executor); with propagateCancellation, cancelling the completer's future
     * cancels input.
     */
    public static void propagate(boolean propagateCancellation, ListenableFuture<?> input, ResultCompleter completer, java.util.concurrent.Executor executor) {
        input.addListener(() -> {
            try {
                // This runs after input completes, so get() returns at once. A cancellation
                // becomes setCancelled on a FutureCompleter and setException on any other
                // completer. An ExecutionException is unwrapped to its cause.
                completer.set(input.get());
            } catch (java.util.concurrent.CancellationException e) {
                if (completer instanceof FutureCompleter) {
                    ((FutureCompleter) completer).setCancelled();
                } else {
                    completer.setException(e);
                }
            } catch (java.util.concurrent.ExecutionException e) {
                completer.setException(e.getCause() != null ? e.getCause() : e);
            } catch (Throwable t) {
                completer.setException(t);
            }
        }, executor);
        if (propagateCancellation) {
            // The listener runs on the direct executor, so input is cancelled, with interruption,
            // on whichever thread cancels the completer's future.
            completer.addCancellationListener(() -> input.cancel(true), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
        }
    }
}
