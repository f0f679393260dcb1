/*
 * Continuation that re-enters ClientTaskHolder.logout: invokeSuspend stores the resumed value in
 * result, sets label's sign bit, and calls logout with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public ResultCallback2 savedCallback;
    public Object result;
    public int label;
    public final ClientTaskHolder holder;

    public CoroutineContinuation(ClientTaskHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.logout(null, null, this);
    }
}
