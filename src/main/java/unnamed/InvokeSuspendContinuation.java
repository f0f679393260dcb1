/*
 * Continuation for ChainedFlow.process: invokeSuspend saves the result, sets the top bit of label,
 * and calls process again with a null first argument and this continuation, which carries the
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public final ChainedFlow this$0;

    public InvokeSuspendContinuation(ChainedFlow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.process(null, this);
    }
}
