/*
 * Splits a completion into a success path and a failure path.
 */
package unnamed;

/** The outcome of a pending future: its result or the failure. */
public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
