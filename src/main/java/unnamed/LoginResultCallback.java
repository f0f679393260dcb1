/*
 * Routes an untyped login or migration result to one of two observer interfaces.
 */
package unnamed;

/**
 * Passes a login task's outcome on (kind 12 to a LoginObserver, 13 and 14 to a
 * MigrationObserver). DispatchRunnable4 kinds 19-21 are
 * constructed nowhere.
 */
public final class LoginResultCallback {
    public final int kind;
    public final Object observer;

    public LoginResultCallback(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }

    public void onResult(Object result) {
        // Every kind other than 12 is treated as a MigrationObserver, and the observer is cast to
        // match.
        if (kind == 12) {
            ((LoginObserver) observer).onLoginResult(result);
        } else {
            ((MigrationObserver) observer).onMigrated(result);
        }
    }
}
