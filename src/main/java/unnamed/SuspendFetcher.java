/*
 * Declares a fetch in continuation-passing form that reports through callback and returns its
 * value or COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Fetches for a request into a callback in a suspend call (SuspendOwnerContinuation is its state machine). */
public interface SuspendFetcher {
    Object fetch(Object request, ResultCallback2 callback, Continuation continuation);
}
