/*
 * Callback pair through which an observable delivers each value or its error.
 */
package unnamed;

/**
 * Receives the values an observable delivers (CoalescingRunner: each new value, or an error).
 */
public interface ValueListener2 {
    void onValue(Object value);

    void onError(Throwable error);
}
