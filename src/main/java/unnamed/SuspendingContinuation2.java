/*
 * Suspension frame for ConfigHolder.collect: it keeps the resumed result, a label and saved locals
 * (holder, sink, index, count) across suspensions. invokeSuspend records the result and re-enters
 * the same collect with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public ConfigHolder savedHolder;
    public kotlinx.coroutines.flow.FlowCollector savedSink;
    public int savedIndex;
    public int savedCount;
    public final ConfigHolder source;

    public SuspendingContinuation2(ConfigHolder source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit of label while keeping its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
