/*
 * On any click, whatever the button, it builds a result Intent carrying the stored code under
 * KEY_ERROR_CODE, sets it as the activity's result and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Closing button of PasswordChangeActivity's error dialog (kind 1): the screen ends with RESULT_OK
 * carrying KEY_ERROR_CODE, which the login screen's result handler reads as "not changed" and
 * ignores.
 */
public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int errorCode;
    public final int kind;

    public ErrorDialogListener(Activity activity, int errorCode, int kind) {
        this.activity = activity;
        this.errorCode = errorCode;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is never read, so every button of the dialog ends the screen the same
        // way.
        Intent data = new Intent();
        data.putExtra("KEY_ERROR_CODE", this.errorCode);
        // setResult must come before finish, or the calling screen would receive the result
        // without the code.
        this.activity.setResult(Activity.RESULT_OK, data);
        this.activity.finish();
    }
}
