package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kotlinx.coroutines' StateFlowImpl under the short names the app calls: a MutableStateFlow
 * with j = compareAndSet and a = collect.
 */
public interface b05 extends MutableStateFlow {
    default boolean j(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    default Object a(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }
}
