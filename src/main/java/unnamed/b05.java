package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * R8's name for kotlinx.coroutines' StateFlowImpl as the copied code calls it: a MutableStateFlow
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
