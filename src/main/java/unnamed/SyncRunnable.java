/*
 * When run, it hands the observer's context to LoginInfoMerger.loadLoginInfo together with a fresh
 * callback bound to that observer.
 */
package unnamed;

/**
 * The delayed sync of LoginInfoObserver (kind 3), posted by postSyncDelayed one second after the
 * latest change: reads the sync setting again and, while sync is on, merges the sibling apps'
 * saved logins (LoginInfoChangeCallback).
 */
public final class SyncRunnable implements Runnable {
    public final int kind;
    public final LoginInfoObserver observer;

    public SyncRunnable(int kind, LoginInfoObserver observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void run() {
        LoginInfoObserver observer = this.observer;
        // With no context the run is dropped silently, and nothing is loaded or retried.
        if (observer.context == null) {
            return;
        }
        // A new callback is made on every run, so the results of overlapping runs go to separate
        // callback objects that share the same observer.
        LoginInfoChangeCallback callback = new LoginInfoChangeCallback();
        callback.observer = observer;
        LoginInfoMerger.loadLoginInfo(observer.context, callback);
    }
}
