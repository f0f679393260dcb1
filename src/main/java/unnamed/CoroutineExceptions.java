/*
 * Delivers an uncaught coroutine exception, first unwrapping a DispatchException to its X field.
 * The CoroutineExceptionHandler found in the context under ErrorHandlerKey.KEY receives it when
 * present; otherwise FallbackErrorHandling.handle does.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineExceptions {
    public static final void handleCoroutineException(CoroutineContext context, Throwable th) {
        if (th instanceof DispatchException) {
            th = ((DispatchException) th).X;
        }
        Throwable th2 = th;
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(ErrorHandlerKey.KEY);
            if (handler != null) {
                handler.handleException(context, th2);
                return;
            }
        } catch (Throwable handlerError) {
            // If the handler throws a different throwable, that throwable is wrapped in a
            // RuntimeException with the original added as suppressed; if the handler rethrows the
            // original, it passes on unchanged.
            if (th2 != handlerError) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ThrowableUtils.addSuppressed(runtimeException, th2);
                th2 = runtimeException;
            }
            FallbackErrorHandling.handle(context, th2);
            return;
        }
        FallbackErrorHandling.handle(context, th2);
    }
}
