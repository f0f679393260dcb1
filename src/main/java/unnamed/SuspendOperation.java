/*
 * Java form of a two-argument suspend call: the continuation comes last, and the return is the
 * value or the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** An operation whose execute(flag, key) suspends (SuspendContinuation5 is its state machine). */
public interface SuspendOperation {
    Object execute(boolean flag, Object key, Continuation continuation);
}
