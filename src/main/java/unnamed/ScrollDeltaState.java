/*
 * Stores the three references as passed, with no copying or null checks. All three are typed
 * Object, so each reader casts them to the types it expects.
 */
package unnamed;

/**
 * A scrollable state that hands each delta to a callback (Compose foundation's DefaultScrollableState):
 * callback (a ResultCallback2 taking the delta and returning what it consumed) and two states telling
 * whether the last scroll went forward (positiveState) or backward (negativeState).
 */
public final class ScrollDeltaState {
    public final Object callback;
    public final Object positiveState;
    public final Object negativeState;

    public ScrollDeltaState(Object callback, Object positiveState, Object negativeState) {
        this.callback = callback;
        this.positiveState = positiveState;
        this.negativeState = negativeState;
    }
}
