/*
 * Serves a share-receiving activity both as the listener for an entered verification code and as
 * the callback for three kinds of launched-activity results, with the type given at construction
 * picking the result branch. A code retries the activity's login with it; a result ending in
 * RESULT_OK either reconnects with the activity's login info, asks for a new password after it was
 * changed, or reloads saved logins from the database before connecting. Each branch reads and
 * updates the activity's login info, view model and adapter directly.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

public final class ShareReceiverCallback implements VerifyCodeListener, ResultCallback5 {
    public final int type;
    public final ShareReceiverActivity activity;

    public ShareReceiverCallback(ShareReceiverActivity shareReceiverActivity, int i) {
        this.type = i;
        this.activity = shareReceiverActivity;
    }

    @Override
    public final void onVerifyCode(String str) {
        ShareReceiverActivity shareReceiverActivity = this.activity;
        // A null code is sent as an empty string; nothing happens when the activity has no login
        // info.
        if (str == null) {
            str = "";
        }
        if (shareReceiverActivity.loginInfo != null) {
            shareReceiverActivity.showLoadingDialog();
            shareReceiverActivity.loginInfo.setVerifyCode(str);
            shareReceiverActivity.viewModel.login(shareReceiverActivity.loginInfo, true);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; a cancelled result, or one with no data intent, does
                // nothing.
                if (activityResult2.getResultCode() == -1 && activityResult2.getData() != null) {
                    Intent data = activityResult2.getData();
                    boolean booleanExtra = data.getBooleanExtra("KEY_KEEP_OLD_PASSWORD", false);
                    ShareReceiverActivity shareReceiverActivity2 = this.activity;
                    // A missing KEY_KEEP_OLD_PASSWORD extra counts as false, so the stored
                    // credential for this host and account is removed, the in-memory password is
                    // cleared, and a dialog offers cancel or edit.
                    if (!booleanExtra) {
                        CredentialStore.INSTANCE.ensureUnlocked(shareReceiverActivity2);
                        CredentialStore.remove(shareReceiverActivity2.loginInfo.getHostId(), shareReceiverActivity2.loginInfo.getAccount());
                        shareReceiverActivity2.loginInfo.setPassword("");
                        NasLoginInfoEntity nasLoginInfoEntity = shareReceiverActivity2.loginInfo;
                        DialogHelper.showDialogWithButtons(shareReceiverActivity2, null, false, shareReceiverActivity2.getString(R.string.lib_velveza_login_msg_password_has_been_changed) + " " + shareReceiverActivity2.getString(R.string.lib_velveza_login_msg_please_enter_the_password), shareReceiverActivity2.getString(R.string.cancel), shareReceiverActivity2.getString(R.string.edit), new DialogClickListener(20), new ActionDialogClickListener(7, shareReceiverActivity2, nasLoginInfoEntity));
                        return;
                    } else if (shareReceiverActivity2.viewModel.needsRelogin(shareReceiverActivity2.loginInfo)) {
                        shareReceiverActivity2.connect(shareReceiverActivity2.loginInfo);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 2:
                ActivityResult activityResult = (ActivityResult) obj;
                ShareReceiverActivity shareReceiverActivity = this.activity;
                if (activityResult.getResultCode() == -1) {
                    shareReceiverActivity.connect(shareReceiverActivity.loginInfo);
                    return;
                }
                return;
            // Any type other than 1 or 2 lands here: after RESULT_OK the adapter's list is
            // reloaded from the database, and the connection uses the entity looked up again by
            // host id and account rather than the in-memory copy.
            default:
                ActivityResult activityResult3 = (ActivityResult) obj;
                ShareReceiverActivity shareReceiverActivity3 = this.activity;
                if (activityResult3.getResultCode() == -1) {
                    ArrayList arrayList = (ArrayList) LoginDatabase.getDatabase(shareReceiverActivity3.getApplicationContext()).loginInfoDao().loadItems();
                    NasLoginAdapter nasLoginAdapter = shareReceiverActivity3.adapter;
                    nasLoginAdapter.items = arrayList;
                    nasLoginAdapter.refresh();
                    shareReceiverActivity3.connect(LoginDatabase.getDatabase(shareReceiverActivity3.getApplicationContext()).loginInfoDao().find(shareReceiverActivity3.loginInfo.getHostId(), shareReceiverActivity3.loginInfo.getAccount()));
                    return;
                }
                return;
        }
    }
}
