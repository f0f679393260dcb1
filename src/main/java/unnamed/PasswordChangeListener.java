/*
 * Handles the change-password button of login-failure dialogs, dismissing the dialog first. Error
 * 56210 stores the failed login in savedLoginInfo and opens PasswordInvalidActivity. Every other
 * code stores the login and its code in currentLoginInfo and loginState, then opens
 * PasswordChangeActivity. The constructor used decides how it opens: with a LoginFragment the
 * intent goes through its remindLauncher, so the fragment gets the result. From the share
 * receiver, host is null and the activity is started directly.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;
import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;
import com.velveza.libraryasustorlogin.ui.password.PasswordInvalidActivity;

/**
 * The "change password" button of the dialogs shown when a login fails because the password has
 * expired or must be set (5620/5621, 56210, 56211, 56212). For 56210 it opens PasswordInvalidActivity
 * (the NAS's web pages); otherwise it hands the failed login and its
 * error code to the password screen (LoginInfoHolder) and opens PasswordChangeActivity: from the
 * login screen through its result launcher, so the login resumes with the new password; from the
 * share receiver as a plain activity start. kind tells which dialog the button belongs to.
 */
public final class PasswordChangeListener implements DialogInterface.OnClickListener {
    /**
     * The error code of failed, not kind, picks the branch in onClick.
     */
    public final int kind;
    public final LoginStatusEvent.LoginFailed failed;
    public final LoginFragment host;
    public final Activity activity;

    public PasswordChangeListener(LoginStatusEvent.LoginFailed failed, LoginFragment host, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.failed = failed;
        this.host = host;
        this.activity = activity;
    }

    public PasswordChangeListener(ShareReceiverActivity activity, LoginStatusEvent.LoginFailed failed, int kind) {
        this.kind = kind;
        this.failed = failed;
        this.host = null;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before either branch, so it never stays open behind the new
        // screen.
        dialog.dismiss();
        // 56210: the NAS's older password service, where the password is changed in the NAS's own
        // web pages, which PasswordInvalidActivity opens for the failed login's address.
        if (this.failed.getErrorCode() == 56210) {
            LoginInfoHolder.savedLoginInfo = this.failed.getLoginInfoEntity();
            this.activity.startActivity(new Intent(this.activity, PasswordInvalidActivity.class));
            return;
        }
        // The login and its code travel through LoginInfoHolder's statics; the intent carries no
        // extras.
        LoginInfoHolder.currentLoginInfo = this.failed.getLoginInfoEntity();
        LoginInfoHolder.loginState = this.failed.getErrorCode();
        Intent intent = new Intent(this.activity, PasswordChangeActivity.class);
        LoginFragment host = this.host;
        if (host != null) {
            // When the fragment has no launcher, nothing opens, and this path does not fall back
            // to startActivity.
            if (host.remindLauncher != null) {
                host.remindLauncher.launch(intent);
            }
            return;
        }
        this.activity.startActivity(intent);
    }
}
