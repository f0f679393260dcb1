/*
 * Callback that receives a login outcome as an untyped Object.
 */
package unnamed;

/** Told the outcome of a login started for it (DispatchRunnable4 kind 19). */
public interface LoginObserver {
    void onLoginResult(Object result);
}
