/*
 * Takes five untyped arguments plus the Continuation to resume, leaving every cast to the
 * implementation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Runs a call with its five arguments in a suspend call (SuspendCallState is its state machine). */
public interface CallRunner {
    Object execute(Object a, Object b, Object c, Object d, Object e, Continuation continuation);
}
