/*
 * Continuation frame for CoroutineSupport.withStateLock. On resumption it stores the value in
 * result, sets the sign bit of label while keeping its other bits, and calls withStateLock again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateLockContinuation extends BaseContinuation {
    public boolean isLocked;
    public SuspendableState state;
    public Phase owner;
    public int label;
    public Object result;

    public StateLockContinuation(Continuation completion) {
        super(completion);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null, false and null together with this frame.
        return CoroutineSupport.withStateLock(null, false, null, this);
    }
}
