/*
 * Holds the login form's views, filled once by the constructor. Every field is final, so a fresh
 * inflation needs a fresh binding.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of login_view as LoginView reads them: the server, account, password, port and
 * description fields with their layouts, the HTTPS switch, the advanced section, the login button,
 * the QR-scanner (action) and server-list (extra action) buttons and the toolbar header.
 */
public final class LoginViewBinding {
    public final LinearLayout advancedDetailLayout;
    public final ConstraintLayout advancedLayout;
    public final ImageView advancedArrow;
    public final Button loginButton;
    /**
     * A LinearLayout rather than a Button, so the click listener sits on the whole row;
     * LoginView.bind gives it LoginViewListener kind 0.
     */
    public final LinearLayout actionButton;
    /**
     * LoginView.bind gives it LoginViewListener kind 1, the saved-server list.
     */
    public final LinearLayout extraActionButton;
    public final TextInputEditText accountEdit;
    public final TextInputEditText descriptionEdit;
    public final TextInputEditText hostEdit;
    public final TextInputEditText passwordEdit;
    public final TextInputEditText portEdit;
    /**
     * The header is a KeyValueRow, not a toolbar widget class.
     */
    public final KeyValueRow header;
    public final SwitchCompat httpsSwitch;
    /**
     * Text layouts exist only for account, host, password and port; descriptionEdit has none.
     */
    public final TextInputLayout accountLayout;
    public final TextInputLayout hostLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout portLayout;

    /**
     * Stores the arguments in the order given, with no null checks, so a missing view shows up
     * only when its field is used.
     */
    public LoginViewBinding(LinearLayout advancedDetailLayout, ConstraintLayout advancedLayout, ImageView advancedArrow,
            Button loginButton, LinearLayout actionButton, LinearLayout extraActionButton,
            TextInputEditText accountEdit, TextInputEditText descriptionEdit, TextInputEditText hostEdit,
            TextInputEditText passwordEdit, TextInputEditText portEdit, KeyValueRow header, SwitchCompat httpsSwitch,
            TextInputLayout accountLayout, TextInputLayout hostLayout, TextInputLayout passwordLayout,
            TextInputLayout portLayout) {
        this.advancedDetailLayout = advancedDetailLayout;
        this.advancedLayout = advancedLayout;
        this.advancedArrow = advancedArrow;
        this.loginButton = loginButton;
        this.actionButton = actionButton;
        this.extraActionButton = extraActionButton;
        this.accountEdit = accountEdit;
        this.descriptionEdit = descriptionEdit;
        this.hostEdit = hostEdit;
        this.passwordEdit = passwordEdit;
        this.portEdit = portEdit;
        this.header = header;
        this.httpsSwitch = httpsSwitch;
        this.accountLayout = accountLayout;
        this.hostLayout = hostLayout;
        this.passwordLayout = passwordLayout;
        this.portLayout = portLayout;
    }
}
