/*
 * Continues PasswordChangeActivity's dialog chain with the value each dialog returns. Kind 0 takes
 * the old password and opens the disconnect dialog, whose MultiActionCallback 3 keeps that
 * password. Any other kind takes the disconnect choice as a Boolean and shows the loading dialog.
 * It then starts ValidateCoroutine on the IO dispatcher in the view model's scope, so the work is
 * cancelled together with the view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;

import kotlinx.coroutines.Dispatchers;

/**
 * Results of PasswordChangeActivity's dialogs.
 * Kind 0 gets the current password typed into the old-password dialog and asks next whether the
 * other connections are to be disconnected (MultiActionCallback 3 then submits with both).
 * Kind 1 gets that choice when no current password is asked for, and submits the new password.
 */
public final class PasswordResultCallback implements ResultCallback2 {
    public final PasswordChangeActivity activity;
    public final int kind;

    public PasswordResultCallback(PasswordChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        PasswordChangeActivity activity = this.activity;
        if (this.kind == 0) {
            String oldPassword = (String) obj;
            activity.showDisconnectDialog(new MultiActionCallback(3, activity, oldPassword));
            return kotlin.Unit.INSTANCE;
        }
        // The unboxing throws unless obj is a non-null Boolean.
        boolean disconnectOthers = (Boolean) obj;
        activity.showLoadingDialog();
        PasswordViewModel viewModel = activity.getViewModel();
        CoroutineLauncher2.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                new ValidateCoroutine(viewModel, null, disconnectOthers, null), 2);
        return kotlin.Unit.INSTANCE;
    }
}
