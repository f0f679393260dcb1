/*
 * No-argument suspend call in Java form, returning value or suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A task whose execute() suspends (ResumableContinuation2 and ResultContinuation4 are its state machines). */
public interface SuspendingTask {
    Object execute(Continuation continuation);
}
