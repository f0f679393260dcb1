/*
 * Holds a failure cause and a volatile handled flag, so a mark set on one thread is seen by
 * others. toString prints the runtime class name and the cause.
 */
package unnamed;

/**
 * A coroutine's "completed with an exception" state (kotlinx's CompletedExceptionally): the cause and
 * whether it was handled. Base of CompletedWithException.
 */
public class ExceptionalCompletion {
    public final Throwable cause;
    public volatile boolean handled;

    public ExceptionalCompletion(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
