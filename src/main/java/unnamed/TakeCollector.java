/*
 * Passes the first limit emitted values to the downstream collector and swallows the rest,
 * counting in taken. Collection is not cancelled once the limit is reached: later values simply
 * return Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of ModeFlowAdapter's other mode (kotlinx's take): the first {@code limit} values go
 * on to the downstream collector and later ones are dropped. kind picks the
 * collector's role (1 here).
 */
public final class TakeCollector implements FlowCollector {
    public final int limit;
    public final int kind;
    public final FlowCollector downstream;
    /**
     * Number of values forwarded so far; it never exceeds limit, and a limit of 0 or less forwards
     * nothing.
     */
    private int taken;

    public TakeCollector(int limit, int kind, FlowCollector downstream) {
        this.limit = limit;
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (taken < limit) {
            taken++;
            return downstream.emit(value, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
