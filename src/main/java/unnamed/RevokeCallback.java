/*
 * Handles the reply to a share status change. On success it either continues by saving the share
 * settings, when the switch is on, or marks the settings as updated and closes the screen. On
 * error it hides the loading dialog and shows the error.
 */
package unnamed;

import com.velveza.aifoto.plus.share.ShareUserActivity;

/**
 * Reply of editShareStatus on the share-with-users screen (kind 10). When the share is now open,
 * the user settings are sent next; when it was turned off, the screen closes as saved. An error is
 * shown.
 */
public final class RevokeCallback implements ResultCallback3 {
    public final int kind;
    public final ShareUserActivity activity;

    public RevokeCallback(int kind, ShareUserActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void dismissLoading() {
        ShareUserActivity activity = this.activity;
        // The dismiss is skipped once the activity is finishing or destroyed, or when the dialog
        // is absent or already hidden.
        if (!activity.isFinishing() && !activity.isDestroyed() && activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onResult(Object result) {
        ShareUserActivity activity = this.activity;
        // The switch is read after the reply arrives, and the loading dialog stays up while
        // saveShareSettings continues the flow.
        if (activity.openSwitch.isChecked()) {
            activity.saveShareSettings();
            return;
        }
        // Set before finish so the flag is already in place when the screen ends.
        activity.settingUpdated = true;
        dismissLoading();
        activity.finish();
    }

    @Override
    public final void onError(int code, String message) {
        dismissLoading();
        // The dialog is hidden first so the error is not covered by it.
        LazyHolder.showError(code, this.activity, message);
    }
}
