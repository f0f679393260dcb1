/*
 * Declares a connect call in continuation-passing form: its result, or COROUTINE_SUSPENDED and a
 * later resume of continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Something that connects in a suspend call (ConnectionOwnerContinuation is its state machine). */
public interface SuspendConnectable {
    Object connect(Continuation continuation);
}
