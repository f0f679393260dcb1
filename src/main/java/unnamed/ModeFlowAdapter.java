/*
 * Wraps an upstream Flow so that each collection passes through a limiting collector picked by
 * mode. collect returns Unit2.INSTANCE once collection completes, or the suspension marker while
 * it is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModeFlowAdapter implements Flow {
    public final int mode;
    public final Flow upstream;
    public final int limit;

    public ModeFlowAdapter(Flow upstream, int limit, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.limit = limit;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0: {
                // Each collect call creates a new IntRef, so every collection gets its own counter
                // starting at 0.
                Ref.IntRef counter = new Ref.IntRef();
                CountingCollector countingCollector = new CountingCollector(counter, limit, collector);
                Object result = upstream.collect(countingCollector, continuation);
                return result != CoroutineSuspendState.COROUTINE_SUSPENDED ? Unit2.INSTANCE : result;
            }
            default: {
                // Any other mode requires upstream to be a ModeFlowAdapter, or the cast throws
                // ClassCastException.
                Object result = ((ModeFlowAdapter) upstream).collect(new TakeCollector(limit, 1, collector), continuation);
                return result != CoroutineSuspendState.COROUTINE_SUSPENDED ? Unit2.INSTANCE : result;
            }
        }
    }
}
