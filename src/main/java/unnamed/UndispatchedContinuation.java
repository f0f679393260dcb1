/*
 * Wraps a caller's continuation together with a context element. Both the coroutine context and
 * every resume are passed straight through to that continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The frame a block runs in undispatched under a context element (kotlinx's StackFrameContinuation):
 * it resumes the caller's continuation directly, in the caller's coroutine context.
 */
public final class UndispatchedContinuation implements Continuation<Object> {
    public final ContextElement element;
    public final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public UndispatchedContinuation(ContextElement element, Continuation completion) {
        this.element = element;
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        // The context is the caller's own, so code run in this frame sees the same job and
        // dispatcher.
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Hands the result, success or failure, directly to the caller's continuation on the
        // current thread, with no dispatch in between.
        completion.resumeWith(result);
    }
}
