/*
 * Lets a MutableStateFlow act as a flow collector, a readable state and a derivable flow target.
 * Each emit overload writes into the state flow, and getValue reads back its current value. No
 * state of its own is kept beyond the wrapped flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

public final class Dispatcher implements FlowCollector, StateEmitter, DerivableRouter {
    public final MutableStateFlow stateFlow;

    public Dispatcher(MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }

    /**
     * Returns this unchanged when the requested capacity is 0, 1 or -2 and the overflow mode is
     * DROP_OLDEST. Any other request is handed to SlotUtils.derive. For example, capacity 1 with
     * DROP_OLDEST returns this, while capacity 1 with SUSPEND or capacity 5 with DROP_OLDEST goes
     * to SlotUtils.
     */
    @Override
    public final FlowCollector derive(ContextElement context, int capacity, BufferOverflow mode) {
        boolean isDropOldest = false;
        
        if (capacity >= 0 && capacity < 2) {
            isDropOldest = (mode == BufferOverflow.DROP_OLDEST);
        } else if (capacity == -2) {
            isDropOldest = (mode == BufferOverflow.DROP_OLDEST);
        }
        
        FlowCollector result;
        if (isDropOldest) {
            result = this;
        } else {
            result = SlotUtils.derive(this, context, capacity, mode);
        }
        return result;
    }

    @Override
    public final Object emit(ProducerScope value, Continuation continuation) {
        // Reports the result of the emit.
        return this.stateFlow.emit(value, continuation);
    }

    /**
     * Reads straight through to the wrapped state flow, so the value is always the latest one
     * emitted by any writer.
     */
    @Override
    public final Object getValue() {
        return this.stateFlow.getValue();
    }

    /** A value emitted into this collector becomes the state flow's value. */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        return this.stateFlow.emit(value, continuation);
    }
}
