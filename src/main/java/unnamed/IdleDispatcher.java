/*
 * Adapts either a channel or a flow into a SharedFlow that collectors can only read. The
 * constructor turns the source into flow once, and collect forwards to that same flow. The replay
 * cache is read live from the source each time it is asked for.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The read-only view of an event source that a view model hands out (Kotlin's asSharedFlow() of a
 * MutableSharedFlow, or receiveAsFlow() of a channel): collectors get the events, but cannot emit
 * them. [flow] is the source as a flow: the shared flow itself, or the channel's events, each
 * delivered to one collector in the order they were sent.
 */
public final class IdleDispatcher implements SharedFlow<Object> {
    public final Flow<Object> flow;
    private final Object source;

    public IdleDispatcher(Object source) {
        this.source = source;
        // The channel check comes first; any other source must already be a Flow, or the cast
        // fails at construction.
        if (source instanceof ReceiveChannel) {
            this.flow = FlowKt.receiveAsFlow((ReceiveChannel<Object>) source);
        } else {
            this.flow = (Flow<Object>) source;
        }
    }

    @Override
    public List<Object> getReplayCache() {
        // A channel keeps no replay, so a channel source always reports an empty cache.
        if (source instanceof SharedFlow) {
            return ((SharedFlow<Object>) source).getReplayCache();
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
