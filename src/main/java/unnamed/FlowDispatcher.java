/*
 * The Java view of a suspend dispatch: the continuation comes last, and the result may be the
 * coroutine suspension marker instead of a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A dispatcher whose suspend dispatch(flow, collector) has the coroutine frame SuspendingContinuation4
 * (seen from Java, the continuation comes last).
 */
public interface FlowDispatcher {
    Object dispatch(PendingFlow flow, PendingCollector collector, Continuation continuation);
}
