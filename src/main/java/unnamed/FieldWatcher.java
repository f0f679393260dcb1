/*
 * Only afterTextChanged acts: any edit, even one that empties the field again, removes the error
 * on the watched layout.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.velveza.libraryasustorlogin.ui.view.LoginView;

/**
 * Watches one field of the login form: as soon as the user edits it, the "this field cannot be
 * empty" error that LoginView.validateFields put on its layout is cleared.
 */
public final class FieldWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final LoginView loginView;

    public FieldWatcher(TextInputLayout layout, LoginView loginView) {
        this.layout = layout;
        this.loginView = loginView;
    }

    /**
     * TextWatcher requires beforeTextChanged and onTextChanged, and both are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Passing null clears the error text, and it stays cleared until validation sets it again.
        this.layout.setError(null);
    }
}
