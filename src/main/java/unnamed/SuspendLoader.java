/*
 * One suspend method in its Java form: continuation last, returning the value or the suspension
 * marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Something that loads in a suspend call (ResultContinuation3 is its state machine). */
public interface SuspendLoader {
    Object load(Continuation continuation);
}
