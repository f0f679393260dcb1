/*
 * Saves the flow and holder locals, the label and the result of ChainedFlow.process. When resumed,
 * it re-enters process with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RbContinuation extends BaseContinuation {
    public ChainedFlow savedFlow;
    public Holder2 savedHolder;
    public Object result;

    public int label;
    public final ChainedFlow this$0;

    public RbContinuation(ChainedFlow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume.
        label |= 0x80000000;
        return this.this$0.process(null, this);
    }
}
