/*
 * Resumes a suspended ConfigHolder.run call: stores the result, sets the top bit of label to mark
 * re-entry, then calls run again with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {

    public final ConfigHolder owner;
    public Holder2 current;
    public int label;
    public ConnectionEntry pending;
    public Object result;
    public int flags;


    public SuspendContinuation(ConfigHolder owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0, null, this);
    }
}
