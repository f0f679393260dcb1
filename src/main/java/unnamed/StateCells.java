/*
 * A static forwarder that cannot be instantiated: create returns a new MutableStateFlow holding
 * initialValue, so each call gives an independent flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' MutableStateFlow(value) under the name the app calls (DataStore's
 * in-memory state cache starts from it).
 */
public final class StateCells {
    private StateCells() {
    }

    public static MutableStateFlow create(Object initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
