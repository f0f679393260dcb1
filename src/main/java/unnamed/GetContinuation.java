/*
 * Keeps the suspended state for SuspendSession.get. invokeSuspend stores the result, sets the top
 * bit of label, and calls get again with 0L, null and itself.
 */
package unnamed;

public final class GetContinuation extends BaseContinuation {

    public final SuspendSession owner;

    public Object result;

    public int label;

    public GetContinuation(SuspendSession owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.get(0L, null, this);
    }
}
