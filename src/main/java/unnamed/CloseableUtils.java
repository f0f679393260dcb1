/*
 * Static-only helper that delegates closing to Kotlin's closeFinally; the private constructor
 * stops it from being instantiated.
 */
package unnamed;

/**
 * Closing helper used after a statement or stream has been worked on.
 */
public final class CloseableUtils {

    private CloseableUtils() {
    }

    /**
     * Closes the resource; when the work already failed with cause, a failure while closing is
     * added to it as suppressed instead of replacing it (Kotlin's use {} rule).
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        // With a null cause, a failure while closing propagates as thrown.
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
