/*
 * Holds the new-password screen's views in fields, exactly as the caller found them, and returns
 * the root for setContentView. Nothing is looked up, checked or wired here; any listeners or view
 * state are set by whoever owns the binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of activity_password_invalid, the screen that asks for a new password: the two password
 * fields, the rule check boxes, the apply button and the spacers between them.
 */
public final class ActivityPasswordInvalidBinding {
    public final ConstraintLayout root;
    public final TextView accountText;
    /**
     * The four rule fields are check boxes despite the Text suffix in their names, so each carries
     * a checked state as well as a label.
     */
    public final AppCompatCheckBox alphaNumericText;
    public final Button applyButton;
    public final TextView keepPasswordText;
    public final AppCompatCheckBox minLengthText;
    /**
     * Each password field comes as a pair: the TextInputEditText that holds the typed value, and
     * the TextInputLayout around it, which is where an error or hint is shown.
     */
    public final TextInputEditText passwordConfirmEdittext;
    public final TextInputLayout passwordConfirmEdittextLayout;
    public final TextInputEditText passwordEdittext;
    public final TextInputLayout passwordEdittextLayout;
    /**
     * Spacers only take part in layout; keeping them as fields lets code change their size or
     * visibility.
     */
    public final View spacer;
    public final View spacerAdvPwd;
    public final View spacerBottom;
    public final View spacerEdit;
    public final AppCompatCheckBox specialCharText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final AppCompatCheckBox upperLowerText;

    /**
     * Eighteen views map one to one onto fields in parameter order. Two views of the same type
     * passed in swapped positions still compile, but each would then be stored under the other's
     * name.
     */
    public ActivityPasswordInvalidBinding(ConstraintLayout root, TextView accountText, AppCompatCheckBox alphaNumericText,
            Button applyButton, TextView keepPasswordText, AppCompatCheckBox minLengthText,
            TextInputEditText passwordConfirmEdittext, TextInputLayout passwordConfirmEdittextLayout,
            TextInputEditText passwordEdittext, TextInputLayout passwordEdittextLayout, View spacer, View spacerAdvPwd,
            View spacerBottom, View spacerEdit, AppCompatCheckBox specialCharText, TextView titleText, Toolbar toolbar,
            AppCompatCheckBox upperLowerText) {
        this.root = root;
        this.accountText = accountText;
        this.alphaNumericText = alphaNumericText;
        this.applyButton = applyButton;
        this.keepPasswordText = keepPasswordText;
        this.minLengthText = minLengthText;
        this.passwordConfirmEdittext = passwordConfirmEdittext;
        this.passwordConfirmEdittextLayout = passwordConfirmEdittextLayout;
        this.passwordEdittext = passwordEdittext;
        this.passwordEdittextLayout = passwordEdittextLayout;
        this.spacer = spacer;
        this.spacerAdvPwd = spacerAdvPwd;
        this.spacerBottom = spacerBottom;
        this.spacerEdit = spacerEdit;
        this.specialCharText = specialCharText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.upperLowerText = upperLowerText;
    }

    public final View getRoot() {
        return this.root;
    }
}
