/*
 * Small helpers for shared flows: creating one that suspends emitters when it is full, writing a
 * buffer slot by masked index, a unique marker for emptied slots, and a collector that pushes
 * values into a state flow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

/** Helpers of the app's shared flows (kotlinx's SharedFlow fusion). */
public final class SlotUtils {
    private SlotUtils() {
    }

    /** A new shared flow with this replay and extra buffer (kotlinx's MutableSharedFlow; suspends when full). */
    public static kotlinx.coroutines.flow.MutableSharedFlow create(int replay, int extraBufferCapacity) {
        // With SUSPEND, an emitter waits when the replay and extra buffer are full and a collector
        // lags, instead of dropping values.
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /** What an emptied slot of a shared-flow buffer holds (kotlinx's NO_VALUE). */
    public static final Object empty = new Object();

    /** Stores the value in the slot of this index; the slot count is a power of two (kotlinx's setBufferAt). */
    public static void setAt(Object[] slots, long index, Object value) {
        // Masking wraps the index into the array, so index 9 with 8 slots writes slot 1; the long
        // index is cut to int first.
        slots[((int) index) & (slots.length - 1)] = value;
    }

    /**
     * A collector into a read-only state flow's state for a requested buffer (kotlinx's
     * fuseSharedFlow): a state flow conflates, so whatever the capacity, the latest value replaces
     * the state.
     */
    public static FlowCollector derive(Dispatcher source, ContextElement context, int capacity, BufferOverflow mode) {
        return (value, continuation) -> {
            source.stateFlow.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
