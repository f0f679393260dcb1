/*
 * Implementations return the result directly when it is ready at once; otherwise they return the
 * marker and later resume continuation exactly once with the result or an exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The connection client whose suspend functions request() and fetch(arg, start) have the coroutine
 * frames ConnectionRequestContinuation and SuspendContinuation3 (seen from Java, the continuation
 * comes last and the result may be COROUTINE_SUSPENDED).
 */
public interface ConnectionClient {
    Object request(Continuation continuation);

    Object fetch(Object arg, int start, Continuation continuation);
}
