/*
 * An immutable holder of one untyped value; nothing checks or copies the value, so null is
 * allowed.
 */
package unnamed;

/**
 * An event delivered on a coroutine to a Presenter (SuspendTaskLambda3 kind 4) or to every
 * listener of an EventBroadcaster (kind 5): the value is what they receive.
 */
public final class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
