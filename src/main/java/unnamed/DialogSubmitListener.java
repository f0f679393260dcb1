/*
 * Click handler for a text-entry dialog. On a button press it hides the keyboard for the given
 * view, dismisses the dialog and hands the typed text to the owner's payload, which must be an
 * InputCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

public final class DialogSubmitListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final ShareReceiverHolder owner;
    public final EditText input;
    public final View view;

    public DialogSubmitListener(ShareReceiverHolder owner, Activity activity, View view, EditText editText) {
        this.owner = owner;
        this.activity = activity;
        this.view = view;
        this.input = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HostUtils.hideKeyboard(this.activity, this.view);
        dialogInterface.dismiss();
        EditText editText = this.input;
        // A null Editable becomes "", so onInput always receives a non-null string.
        String string = editText.getText() != null ? editText.getText().toString() : "";
        // A payload that is not an InputCallback fails here with ClassCastException, after the
        // dialog is already dismissed.
        InputCallback inputCallback = (InputCallback) this.owner.payload;
        inputCallback.onInput(string);
    }
}
