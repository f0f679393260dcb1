/*
 * Callback with a single method that takes the event's value as an Object.
 */
package unnamed;

/** Receives the value of an Event (SuspendTaskLambda3 kinds 4 and 5). */
public interface Presenter {
    void onEvent(Object value);
}
