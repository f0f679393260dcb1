/*
 * Continuation frame for SuspendConnectable.connect. On resumption it stores the incoming value in
 * result, sets the sign bit of label while keeping its other bits, and calls connect again with
 * itself.
 */
package unnamed;

public final class ConnectionOwnerContinuation extends BaseContinuation {
    public final SuspendConnectable owner;
    public int label;
    public Object result;

    public ConnectionOwnerContinuation(SuspendConnectable owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return owner.connect(this);
    }
}
