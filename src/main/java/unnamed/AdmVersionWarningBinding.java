/*
 * Holds the already-found views of the ADM version warning dialog, so callers reach the check box
 * and the message without lookups. getRoot returns the same LinearLayout as root, typed as View.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Views of dialog_main_adm_version_warning: the warning text and the "don't show again" box.
 */
public final class AdmVersionWarningBinding {
    public final LinearLayout root;
    public final AppCompatCheckBox checkBox;
    public final TextView message;

    public AdmVersionWarningBinding(LinearLayout root, AppCompatCheckBox checkBox, TextView message) {
        this.root = root;
        this.checkBox = checkBox;
        this.message = message;
    }

    public final View getRoot() {
        return this.root;
    }
}
