/*
 * Closes the dialog first and then runs the action, so the action sees the dialog already
 * dismissed. The pressed button is ignored, and kind is only stored.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Dialog button that closes the dialog and runs the given action: kind 5 is the "remind me later"
 * button of the password-expiry alert, kind 6 the same choice in the two-button confirm dialog.
 */
public final class ActionCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.action.invoke();
    }
}
