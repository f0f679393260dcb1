/*
 * A continuation frame for ReadOnlyFlow.collect. It holds that suspended call's locals and its
 * label, and on resume it stores the result and calls collect again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object pendingValue;
    public ReadOnlyFlow mutableTarget;
    public Object result;
    public Object currentValue;
    public final ReadOnlyFlow owner;
    public int label;

    public ContinuationWrapper3(ReadOnlyFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as one that is resuming, so collect reuses it. The
        // lower bits keep selecting the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
