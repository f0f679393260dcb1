/*
 * set and setException return whether this call completed the future; cancellation listeners run
 * on the executor given with them.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * CallbackToFutureAdapter.Completer as the camera and transport code calls it; FutureCompleter is
 * the implementation.
 */
public interface ResultCompleter {
    void addCancellationListener(Runnable runnable, Executor executor);

    boolean set(Object value);

    boolean setException(Throwable t);
}
