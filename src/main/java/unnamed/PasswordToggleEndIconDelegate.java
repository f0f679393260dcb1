/*
 * Shows a password-visibility end icon for an attached EditText. It decides visibility by whether
 * a password transformation is applied, and it masks the text on request. The icon defaults to the
 * eye drawable, and a non-zero constructor argument replaces it. Attaching an EditText refreshes
 * the end icon, as initialization does.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.R;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public int iconRes = R.drawable.design_password_eye;
    public EditText editText;
    public final ViewClickHandler clickListener = new ViewClickHandler(28, this);

    public PasswordToggleEndIconDelegate(EndIconHost endIconHost, int i) {
        super(endIconHost);
        // Zero keeps the default icon.
        if (i != 0) {
            this.iconRes = i;
        }
    }

    @Override
    public final void onInit() {
        updateEndIcon();
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean shouldShowIcon() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        TextView textView = this.editText;
        // Without an EditText the password counts as visible. With one, it is hidden only while a
        // PasswordTransformationMethod is applied.
        return !(textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        updateEndIcon();
    }

    @Override
    public final void maybeHidePassword() {
        TextView textView = this.editText;
        // Masking happens only when the input type equals exactly one of the four listed values.
        // Any other input type keeps its current transformation.
        if (textView != null && (textView.getInputType() == 16 || textView.getInputType() == 128 || textView.getInputType() == 144 || textView.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        TextView textView = this.editText;
        if (textView != null) {
            // Unlike maybeHidePassword, this masks whatever the input type is.
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
