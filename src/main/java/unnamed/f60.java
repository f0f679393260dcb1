package unnamed;

import java.util.concurrent.Executor;

/**
 * R8's name for CallbackToFutureAdapter.Completer as the copied camera/transport code calls it
 * (a = addCancellationListener, b = set, d = setException); FutureCompleter is the implementation.
 */
public interface f60 {
    void a(Runnable runnable, Executor executor);

    boolean b(Object value);

    boolean d(Throwable t);
}
