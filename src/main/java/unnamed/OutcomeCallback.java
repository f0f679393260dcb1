/*
 * Two callbacks: onSuccess takes the value, onError the Throwable.
 */
package unnamed;

/** A callback of an outcome: a value on success, the failure otherwise. */
public interface OutcomeCallback {
    void onSuccess(Object value);

    void onError(Throwable throwable);
}
