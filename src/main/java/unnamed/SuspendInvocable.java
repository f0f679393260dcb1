/*
 * Declares a one-argument call that returns its result directly, or COROUTINE_SUSPENDED and
 * resumes continuation later.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Invoked with one argument in a suspend call (ResumeContinuation2 is its state machine). */
public interface SuspendInvocable {
    Object invoke(Object argument, Continuation continuation);
}
