/*
 * Handles the code typed into the share receiver's verification dialog. It stamps the code onto
 * the selected server's login entity, shows the loading dialog and starts the login again through
 * the activity's view model.
 */
package unnamed;

import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * The two-step verification of the share receiver's login (kind 0; ChangeObserver shows the verify
 * dialog for code 5034): the typed code goes with the chosen server's login, which is tried again,
 * as LoginResultHandler does for the login screen.
 */
public final class RetryListener implements VerifyListener {
    public final ShareReceiverActivity activity;
    public final int kind;

    public RetryListener(ShareReceiverActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onInput(String text) {
        NasLoginInfoEntity entity = this.activity.selectedServer;
        // With no server selected there is no login to retry, so the typed code is dropped and
        // nothing is shown.
        if (entity == null) {
            return;
        }
        // A missing code is sent as an empty one, as the login screen does.
        entity.setVerifyCode(text != null ? text : "");
        // The loading dialog goes up before the login call so it covers the whole retry.
        this.activity.showLoadingDialog();
        this.activity.viewModel.login(entity, false);
    }
}
