/*
 * Passes an uncaught coroutine exception to kotlinx.coroutines, which gives it to the context's
 * CoroutineExceptionHandler if there is one and otherwise to its global handling.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

// Hands an uncaught coroutine exception to the context's handler (or the global one)
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
