/*
 * Java form of a suspend lookup by long id and key, with the continuation last, returning the
 * value or the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A session whose get(id, key) suspends (GetContinuation is its state machine). */
public interface SuspendSession {
    Object get(long id, Object key, Continuation continuation);
}
