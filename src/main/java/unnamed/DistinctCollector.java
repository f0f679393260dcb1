/*
 * Drops consecutive duplicates from a flow, keeping the last value passed on in a holder that
 * outlives each emit call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * The collector of FlowDelegate's upstream (kotlinx's distinctUntilChanged): a value equal to the
 * one before it is dropped, any other is kept in the shared holder and passed on.
 */
public final class DistinctCollector implements FlowCollector {
    public final FlowDelegate owner;
    public final Ref.ObjectRef previous;
    public final FlowCollector downstream;

    public DistinctCollector(FlowDelegate owner, Ref.ObjectRef previous, FlowCollector downstream) {
        this.owner = owner;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // NULL in previous means nothing has passed yet, so the first value always passes, even a
        // real null; after that equals decides, so 1, 1, 2, 1 passes on as 1, 2, 1.
        if (previous.element == NullSurrogateKt.NULL || !Intrinsics.areEqual(previous.element, value)) {
            previous.element = value;
            return downstream.emit(value, continuation);
        }
        // A dropped value completes at once, without suspending or reaching downstream.
        return kotlin.Unit.INSTANCE;
    }
}
