/*
 * Wraps any state object in one final field; nothing restricts its type.
 */
package unnamed;

/** A screen's lifecycle state as a value (MultiActionCallback kind 6 compares it with ResumedState). */
public final class LifecycleState {
    public final Object state;

    public LifecycleState(Object state) {
        this.state = state;
    }
}
