/*
 * Copies each edit of PasswordChangeActivity's two fields into the view model and then starts a
 * comparison. Kind 0 stores the new password in the username field, runs PasswordRule on it and
 * publishes the outcome to isConnected. Any other kind stores the confirmation in password. Every
 * change to either field launches PasswordSubmitCoroutine 11 on the default dispatcher in the view
 * model's scope, so the comparison sees the latest text of both.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import com.velveza.libraryasustorlogin.ui.password.PasswordChangeActivity;
import com.velveza.libraryasustorlogin.ui.password.model.PasswordException;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The two fields of PasswordChangeActivity: kind 0 the new password, checked against the password
 * rules (isConnected); kind 1 its confirmation. After either change the view model compares the
 * two (PasswordSubmitCoroutine 11), which also decides whether the apply button is enabled.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final PasswordChangeActivity activity;
    public final int kind;

    public PasswordTextWatcher(PasswordChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        PasswordViewModel viewModel = this.activity.getViewModel();
        String text = String.valueOf(s);
        if (this.kind == 0) {
            viewModel.username = text;
            MutableStateFlow ruleCheck = viewModel.isConnected;
            try {
                // A passing check sets a success holding true. A failing one sets an ApiResult
                // with the rule's error code and an empty message. Either replaces the earlier
                // state.
                new PasswordRule(text, 0).validate();
                ruleCheck.setValue(new ConnectionResultSuccess(Boolean.TRUE));
            } catch (PasswordException e) {
                ruleCheck.setValue(new ApiResult(e.code, ""));
            }
        } else {
            viewModel.password = text;
        }
        CoroutineLauncher2.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), null,
                new PasswordSubmitCoroutine(viewModel, null, 11), 2);
    }
}
