/*
 * Continuation for a suspending requestSession call on a login repository. On resumption it saves
 * the result, sets the sign bit of label and calls requestSession again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation
{
    public Object result;
    public int label;
    public final LoginRepository owner;

    public SuspendContinuation2(LoginRepository repository, BaseContinuation continuation)
	{
        super(continuation);
        this.owner = repository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj)
	{
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestSession(null, this);
    }
}
