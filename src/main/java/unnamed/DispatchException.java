/*
 * Keeps the failure both as the exception's cause and in field X, where handlers read it directly.
 */
package unnamed;

/**
 * A failure a dispatcher threw while dispatching a coroutine (kotlinx.coroutines 1.9's
 * DispatchException); X is that failure, which is what gets handled.
 */
public final class DispatchException extends Exception {
    public final Throwable X;

    public DispatchException(Throwable cause) {
        super(cause);
        this.X = cause;
    }
}
