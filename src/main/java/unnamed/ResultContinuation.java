/*
 * Continuation for a suspending emit; on resume it stores the result, sets the label's sign bit to
 * flag a resumed call, and calls the invoker's emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendInvoker invoker;

    public ResultContinuation(SuspendInvoker suspendInvoker, Continuation continuation) {
        super(continuation);
        this.invoker = suspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.emit(null, this);
    }
}
