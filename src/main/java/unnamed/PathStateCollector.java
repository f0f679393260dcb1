/*
 * A suspending callback contract: collect receives the path state, a callback and the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Collects a path state into a callback in a suspend call (ResumableContinuation3 is its state machine). */
public interface PathStateCollector {
    Object collect(PathState state, Callback collector, Continuation continuation);
}
