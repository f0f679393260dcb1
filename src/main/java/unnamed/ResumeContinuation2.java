/*
 * Continuation that, when resumed, stores the result, sets the top bit of label (0x80000000) and
 * calls owner.invoke(null, this) again, returning what that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends BaseContinuation {
    public int label;
    public final SuspendInvocable owner;
    public Object result;

    public ResumeContinuation2(SuspendInvocable owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
