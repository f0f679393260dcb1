/*
 * Bundles the recomposer state that its frame-clock awaiter needs. lock guards closeCause and
 * workContinuation, and state is a MutableStateFlow that starts at RuntimeState.Inactive. A
 * continuation is handed over only by taking it, so a second call under the same lock gets null,
 * and a waiting loop is given out at most once.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The parts of a recomposer that its frame-clock awaiter reads (BindingFactory kind 21): the lock,
 * the state, the cause it was closed with and the continuation of the work loop waiting for a
 * frame.
 */
public final class ComposerRuntime {
    public final Object lock = new Object();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(RuntimeState.Inactive);
    public Throwable closeCause;
    public CancellableContinuation workContinuation;

    /** Takes the waiting work continuation (to be resumed outside the lock); null when none waits. Call under lock. */
    public CancellableContinuation pendingFrameContinuation() {
        CancellableContinuation continuation = this.workContinuation;
        // The continuation is released only for states that compare above ShuttingDown; in
        // ShuttingDown or any earlier state the field keeps it and null comes back.
        if (continuation != null && ((RuntimeState) state.getValue()).compareTo(RuntimeState.ShuttingDown) > 0) {
            this.workContinuation = null;
            return continuation;
        }
        return null;
    }
}
