/*
 * Resumes ContextKey.resume: invokeSuspend stores the value, sets the high bit of resultLabel,
 * then calls owner.resume with 0L, three nulls and this continuation.
 */
package unnamed;

public final class ResultContinuation5 extends BaseContinuation {
    public Object result;
    public int resultLabel;
    public final ContextKey owner;

    public ResultContinuation5(ContextKey owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        resultLabel |= 0x80000000;
        return owner.resume(0L, null, null, null, this);
    }
}
