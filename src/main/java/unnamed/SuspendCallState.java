/*
 * Resumption frame for CallRunner.execute: holder, result and label keep its state across
 * suspension, and invokeSuspend stores the result and re-enters execute with only this frame.
 */
package unnamed;

public final class SuspendCallState extends BaseContinuation {
    public Holder2 holder;
    public Object result;
    public int label;
    public final CallRunner this$0;

    public SuspendCallState(CallRunner owner, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, null, null, null, this);
    }
}
