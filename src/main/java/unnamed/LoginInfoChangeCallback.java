/*
 * Restarts the login merge when a sibling app's logins change and the sync setting turns out to be
 * on.
 */
package unnamed;

/**
 * Used by LoginInfoObserver when a sibling app reports a change of its saved logins: once the sync
 * setting is read, and only while sync is on ("enable"), the logins are merged again; the merger
 * then broadcasts BROADCAST_ACTION_MERGE_DONE through the observer's context.
 */
public final class LoginInfoChangeCallback implements GetAllNasLoginInfoCallback {
    public LoginInfoObserver observer;

    @Override
    public final void setSwitchState(String state) {
        LoginInfoObserver observer = this.observer;
        // Sync being off, a missing observer or a missing context all end the call quietly without
        // a merge.
        if (!"enable".equals(state) || observer == null || observer.context == null) {
            return;
        }
        // Each change gets a new merger bound to this observer, not LoginInfoMergerFactory's
        // shared one.
        LoginInfoMerger merger = new LoginInfoMerger();
        merger.observer = observer;
        LoginInfoMerger.startMerge(observer.context, merger);
    }
}
