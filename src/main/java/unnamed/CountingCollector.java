/*
 * A flow collector that drops values while the shared skipped counter is below count, then passes
 * every later value to downstream and returns what downstream returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of ModeFlowAdapter mode 0 (kotlinx's drop): the first {@code count} values are
 * skipped, counted in the shared counter, and every later value goes on to the downstream collector.
 */
public final class CountingCollector implements FlowCollector {
    public final Ref.IntRef skipped;
    public final int count;
    public final FlowCollector downstream;

    public CountingCollector(Ref.IntRef skipped, int count, FlowCollector downstream) {
        this.skipped = skipped;
        this.count = count;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // skipped is a shared IntRef, so every collector built on it counts toward one total. With
        // count 2, the first two emits only raise it to 2, and the third emit is forwarded.
        if (skipped.element >= count) {
            return downstream.emit(value, continuation);
        }
        skipped.element++;
        // A dropped value completes at once with Unit and never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
