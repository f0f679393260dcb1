/*
 * Keeps the resume label and result for SuspendInvoker.emit. When resumed, it re-enters emit with
 * itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NullableContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendInvoker this$0;

    public NullableContinuation(SuspendInvoker invoker, Continuation continuation) {
        super(continuation);
        this.this$0 = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
