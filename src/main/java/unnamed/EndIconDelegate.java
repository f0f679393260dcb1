/*
 * Defines the per-mode behaviour that a text field's end icon consults. A subclass answers the
 * icon, description and visibility queries. When its own state changes, it calls updateEndIcon so
 * the host redraws.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * The behaviour of one end-icon mode of a text field (Material's EndIconDelegate): its icon,
 * description and click listener, and its hooks into the field's EditText. The defaults do
 * nothing, as Material's do; PasswordToggleEndIconDelegate overrides them.
 */
public abstract class EndIconDelegate {
    /**
     * Fixed at construction; updateEndIcon always reaches this same host.
     */
    public final EndIconHost host;

    public EndIconDelegate(EndIconHost host) {
        this.host = host;
    }

    public void onInit() {
    }

    public int getContentDescriptionRes() {
        // 0 is Android's null resource id, so this default names no description.
        return 0;
    }

    public int getIconRes() {
        // Also 0, so a delegate that keeps this default supplies no icon drawable.
        return 0;
    }

    public View.OnClickListener getOnClickListener() {
        return null;
    }

    public boolean shouldShowIcon() {
        // By default the icon stays hidden until a subclass decides otherwise.
        return false;
    }

    public boolean isPasswordVisible() {
        return false;
    }

    public void setEditText(EditText editText) {
    }

    public void maybeHidePassword() {
    }

    public void hidePassword() {
    }

    /** Tells the host to redraw the icon for the delegate's current state (e.g. the eye's checked state). */
    public final void updateEndIcon() {
        host.refreshEndIconDrawableState();
    }
}
