package unnamed;

import androidx.camera.core.Logger;
import com.google.common.util.concurrent.ListenableFuture;

/** CameraX's Logger under the short names the stream-configuration code calls (m = w, a warning with its cause). */
public final class a36 {
    private a36() {
    }

    public static void m(String tag, String message, Throwable cause) {
        Logger.w(tag, message, cause);
    }

    /** a = Logger.d (CallbackRouter2's CaptureNode listener). */
    public static void a(String tag, String message) {
        Logger.d(tag, message);
    }

    /** l = Logger.w. */
    public static void l(String tag, String message) {
        Logger.w(tag, message);
    }

    /**
     * j = CameraX Futures.propagateTransform with the identity function: input's result or failure
     * goes to completer (on executor); with propagateCancellation, cancelling the completer's future
     * cancels input.
     */
    public static void j(boolean propagateCancellation, ListenableFuture<?> input, f60 completer, java.util.concurrent.Executor executor) {
        input.addListener(() -> {
            try {
                completer.b(input.get());
            } catch (java.util.concurrent.CancellationException e) {
                if (completer instanceof FutureCompleter) {
                    ((FutureCompleter) completer).setCancelled();
                } else {
                    completer.d(e);
                }
            } catch (java.util.concurrent.ExecutionException e) {
                completer.d(e.getCause() != null ? e.getCause() : e);
            } catch (Throwable t) {
                completer.d(t);
            }
        }, executor);
        if (propagateCancellation) {
            completer.a(() -> input.cancel(true), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
        }
    }
}
