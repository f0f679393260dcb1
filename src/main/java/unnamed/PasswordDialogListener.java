/*
 * When OK is pressed, reads the EditText held in dialogBinding.target and passes its text to the
 * callback as a String. The kind value plays no part in the click.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * OK button of PasswordChangeActivity's old-password dialog (kind 3): hands the typed current
 * password to the result callback.
 */
public final class PasswordDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ResultCallback2 callback;
    public final ClientTaskHolder dialogBinding;

    public PasswordDialogListener(int kind, ResultCallback2 callback, ClientTaskHolder dialogBinding) {
        this.kind = kind;
        this.callback = callback;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // target must hold the dialog's EditText, or this cast throws ClassCastException.
        EditText input = (EditText) this.dialogBinding.target;
        this.callback.invoke(String.valueOf(input.getText()));
    }
}
