/*
 * Static bridge; argument order matters, because exception is attached to throwable and not the
 * reverse.
 */
package unnamed;

/** Kotlin's Throwable helpers as the app's coroutine code calls them. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** Keeps exception as a suppressed exception of throwable (Kotlin's addSuppressed). */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(throwable, exception);
    }
}
