/*
 * The continuation frame for a suspending call to SuspendHelpers.awaitState. On resume it stores
 * the result, sets the sign bit of label, and calls awaitState again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends BaseContinuation {
    public Holder2 stateFlow;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitState(null, null, this);
    }
}
