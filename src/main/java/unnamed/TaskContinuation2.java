/*
 * Frame for a suspended TakeWhileCollector.emit: on resumption it stores the result, sets the sign
 * bit of label, and re-enters emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaskContinuation2 extends BaseContinuation {
    public Object savedArg;
    public kotlinx.coroutines.flow.FlowCollector savedState;
    public Object result;
    public int label;
    public final TakeWhileCollector outer;

    public TaskContinuation2(TakeWhileCollector takeWhileCollector, Continuation continuation) {
        super(continuation);
        outer = takeWhileCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
