/*
 * Exposes the coroutines library's CoroutineExceptionHandler.Key as a static field, so Java code
 * can fetch the handler from a CoroutineContext with get(KEY).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The context key of a coroutine's exception handler (CoroutineExceptionHandler.Key). */
public final class ErrorHandlerKey {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> KEY = CoroutineExceptionHandler.Key;

    private ErrorHandlerKey() {
    }
}
