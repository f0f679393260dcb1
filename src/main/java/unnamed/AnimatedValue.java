/*
 * A suspend call written out in Java form: the continuation is the coroutine's implicit last
 * parameter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A float value that animates to a target in a suspend call (OwnerContinuation is its state machine). */
public interface AnimatedValue {
    Object animateTo(float target, Continuation continuation);
}
