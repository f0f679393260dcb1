/*
 * Gates the launch flow on the sync setting. The loader calls setSwitchState from a background
 * thread. With sync on, the merger runs and later calls refresh. With sync off, refresh is posted
 * to the activity's UI thread. Either way onDone fires exactly once, from refresh.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The launcher's step between the intro and the login screen: once the sync setting of the saved
 * servers is read, and only while sync with the sibling apps is on ("enable"), their saved logins
 * are merged into this app (LoginInfoMerger.reload runs the merge off the main thread and then
 * refreshes this listener on the main looper); in every case onDone then opens the login step.
 */
public final class LoginInfoSyncCallback implements GetAllNasLoginInfoCallback, Refreshable {
    public final LoginInfoMerger merger;
    public final Activity activity;
    public final ShareCallback onDone;
    public final Context context;

    public LoginInfoSyncCallback(LoginInfoMerger merger, Activity activity, ShareCallback onDone, Context context) {
        this.merger = merger;
        this.activity = activity;
        this.onDone = onDone;
        this.context = context;
    }

    // Called on the loader's background thread.
    @Override
    public final void setSwitchState(String state) {
        if ("enable".equals(state)) {
            // The merger is given this callback as its refresh target; the return keeps onDone
            // from running a second time.
            this.merger.reload(this.context, this);
            return;
        }
        // onDone must not run on the loader's thread, so it is posted to the UI thread.
        this.activity.runOnUiThread(this::refresh);
    }

    // Runs on the main thread, after the merge or straight from setSwitchState.
    @Override
    public final void refresh() {
        this.onDone.onFinished();
    }
}
