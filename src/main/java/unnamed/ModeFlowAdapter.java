package unnamed;

import kotlin.coroutines.Continuation;

public final class ModeFlowAdapter implements FlowCollector {
    public final int mode;
    public final FlowCollector upstream;
    public final int limit;

    public ModeFlowAdapter(FlowCollector upstream, int limit, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.limit = limit;
    }

    @Override
    public final Object collect(ProducerScope collector, Continuation continuation) {
        // Mode 0 wraps the target in a counting collector bounded by limit. Any other mode
        // requires upstream to be a ModeFlowAdapter, or the cast throws.
        switch (mode) {
            case 0: {
                IntCounter counter = new IntCounter();
                CountingCollector countingCollector = new CountingCollector(counter, limit, collector);
                Object result = upstream.collect(countingCollector, continuation);
                // The suspension marker passes through so the caller suspends; any completed
                // result becomes Unit.
                return result != CoroutineSuspendState.COROUTINE_SUSPENDED ? Unit2.INSTANCE : result;
            }
            default: {
                Object result = ((ModeFlowAdapter) upstream).collect(new TakeCollector(limit, 1, collector), continuation);
                return result != CoroutineSuspendState.COROUTINE_SUSPENDED ? Unit2.INSTANCE : result;
            }
        }
    }
}
