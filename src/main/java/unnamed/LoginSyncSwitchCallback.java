/*
 * Forwards to the static LoginInfoObserver.postSyncDelayed with the observer it was built for.
 */
package unnamed;

/**
 * LoginInfoObserver's callback for a change under "sync": once the sync setting is read, and only
 * while sync is on ("enable"), the observer's delayed sync task is (re)posted.
 */
public final class LoginSyncSwitchCallback implements GetAllNasLoginInfoCallback {
    public final LoginInfoObserver observer;

    public LoginSyncSwitchCallback(LoginInfoObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void setSwitchState(String state) {
        // The literal comes first, so a null state counts as off instead of throwing, and the
        // match is case-sensitive.
        if ("enable".equals(state)) {
            LoginInfoObserver.postSyncDelayed(this.observer);
        }
    }
}
