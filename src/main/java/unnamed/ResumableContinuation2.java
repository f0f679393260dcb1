/*
 * Continuation for SuspendingTask.execute. On resume it stores the value, sets label's sign bit to
 * mark a resumption and calls execute again with itself. The label, result and stateMachine fields
 * persist between suspensions.
 */
package unnamed;

public final class ResumableContinuation2
extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendingTask owner;
    public Holder2 stateMachine;

    public ResumableContinuation2(SuspendingTask owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
