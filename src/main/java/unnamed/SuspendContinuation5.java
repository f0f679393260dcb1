/*
 * Continuation state for SuspendOperation.execute. The public fields hold its locals between
 * suspensions. invokeSuspend records the resumed value and calls execute again with this object,
 * so execution resumes where it left off.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendContinuation5 extends BaseContinuation {
    public Holder2 second;
    public ContextElement element;
    public Holder2 holder;
    public PendingState state;
    public Serializable payload;
    public boolean flag;
    public Object key;
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public SuspendContinuation5(SuspendOperation operation, BaseContinuation completion) {
        super(completion);
        this.owner = operation;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so execute reuses this continuation
        // rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes false and null for execute's first two parameters. The values needed on
        // resume come from this object's fields.
        return this.owner.execute(false, null, this);
    }
}
