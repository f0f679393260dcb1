/*
 * Registered with a lifecycle, it compares each incoming event with the one it waits for and, on a
 * match, reads the state's current value and invokes it as a Function0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * The lifecycle observer of LifecycleEventEffect (DispatchLambda kind 6; kind 1 here): when the
 * awaited event comes, it runs the latest onEvent the effect was given (held in state).
 */
public final class EventObserver implements LifecycleEventObserver {
    public final int kind;
    public final Lifecycle.Event event;
    public final LatestValueState state;

    public EventObserver(int kind, Lifecycle.Event event, LatestValueState state) {
        this.kind = kind;
        this.event = event;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The function is read from state at each match rather than stored, so a newer onEvent
        // placed in state takes effect without registering again; any other event does nothing.
        if (event == this.event) {
            ((Function0) this.state.getValue()).invoke();
        }
    }
}
