/*
 * A CancellableContinuationImpl that keeps its delegate's context in a field and adds three
 * shortcuts: resuming undispatched with Unit, marking a segment slot cancelled when this
 * continuation is cancelled, and resuming with a failure.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The app's cancellable continuation (kotlinx's CancellableContinuationImpl): made with a resume
 * mode and the continuation it resumes; context is that continuation's context.
 */
public class Continuation2 extends CancellableContinuationImpl<Object> {
    public final CoroutineContext context;

    public Continuation2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
        this.context = delegate.getContext();
    }

    /** Resumes with Unit on the dispatcher's own thread, without dispatching again (a delay ended). */
    public final void handle(StateUpdate dispatcher) {
        resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }

    /**
     * Waits in slot [index] of [segment]: when this continuation is cancelled, the slot is marked
     * cancelled (kotlinx's invokeOnCancellation(segment, index)). The segments do not read the
     * context they are given.
     */
    public final void onCancellation(SegmentBase segment, int index) {
        invokeOnCancellation(cause -> {
            // The handler captures the slot index and passes null where the context would go.
            segment.onSlotCancelled(index, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Resumes with the failure (resumeWithException). */
    public final void fail(Throwable exception) {
        // createFailure wraps the exception as a Result failure, so resumeWith delivers it as a
        // thrown exception at the suspension point.
        resumeWith(kotlin.ResultKt.createFailure(exception));
    }
}
