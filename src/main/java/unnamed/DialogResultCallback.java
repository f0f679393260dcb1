/*
 * OK-button handler that closes its dialog, clears FirmwareErrorHandler.inProgress and then runs
 * an optional callback. kind is stored but not read here.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of FirmwareErrorHandler's error dialogs (kind 2: a raw NAS message, kind 3: a known
 * firmware error): the dialog closes, the next error may be shown again, and the caller's callback
 * runs.
 */
public final class DialogResultCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final Computation callback;

    public DialogResultCallback(int kind, Computation callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The flag is cleared before the callback runs, so a callback that hits another error can
        // show a new dialog.
        FirmwareErrorHandler.inProgress = false;
        // With a null callback the button only closes the dialog and clears the flag.
        if (callback != null) {
            callback.compute();
        }
    }
}
