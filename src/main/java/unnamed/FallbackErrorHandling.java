/*
 * A static entry point that passes the context and exception unchanged to the kotlinx internal
 * routine and adds no handling of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Where a coroutine failure goes when its context has no exception handler: the platform's
 * handlers, then the current thread's uncaught-exception handler (kotlinx's
 * handleUncaughtCoroutineException).
 */
public final class FallbackErrorHandling {
    /**
     * The private constructor leaves only the static handle method to call.
     */
    private FallbackErrorHandling() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
