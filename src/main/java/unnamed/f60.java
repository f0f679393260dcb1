package unnamed;

import java.util.concurrent.Executor;

/**
 * CallbackToFutureAdapter.Completer under the short names the camera and transport code calls
 * (a = addCancellationListener, b = set, d = setException); FutureCompleter is the implementation.
 */
public interface f60 {
    void a(Runnable runnable, Executor executor);

    boolean b(Object value);

    boolean d(Throwable t);
}
