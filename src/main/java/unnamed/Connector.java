/*
 * A single suspend operation seen from Java: connect returns its result or COROUTINE_SUSPENDED,
 * and in the second case resumes continuation later.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Connects with a mode and connection data in a suspend call (ConnectionContinuation is its state machine). */
public interface Connector {
    Object connect(int mode, ConnectionData data, Continuation continuation);
}
