/*
 * A dialog fragment whose dialog and cancel handling come from outside through public fields.
 * onCreateDialog returns the assigned dialog when one is set, otherwise a cached empty alert
 * dialog, and onCancel forwards to the assigned listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends androidx.fragment.app.DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener assigned, cancellation is simply dropped.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog == null) {
            // Only the fallback path turns off showing as a dialog.
            setShowsDialog(false);
            // Without a supplied dialog, fall back to a lazily created empty alert dialog
            if (this.alertDialog == null) {
                Context context = getContext();
                // Throws NullPointerException while the fragment has no context.
                java.util.Objects.requireNonNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            return this.alertDialog;
        }
        return this.dialog;
    }
}
