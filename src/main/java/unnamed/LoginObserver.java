package unnamed;

/** Told the outcome of a login started for it (DispatchRunnable4 kind 19). Reached by no code in the tree. */
public interface LoginObserver {
    void onLoginResult(Object result);
}
