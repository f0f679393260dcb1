/*
 * Static wrappers around DialogHelper, so a screen can show a loading spinner, a spinner with a
 * message, or a confirm dialog in one call. The two loading methods return DialogHelper's
 * DialogHolder unchanged. The confirm dialog returns nothing and reports the positive press to
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Short names for the DialogHelper dialogs the screens show while they work.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    // A spinner without text; null when the activity is already going away.
    public static DialogHolder showLoading(Activity activity) {
        return DialogHelper.createNoMessageProgressDialog(activity);
    }

    // A spinner with a message over the activity's content.
    public static DialogHolder showLoadingWithMessage(Activity activity, String message) {
        return DialogHelper.createProgressDialogOnContent(activity, message);
    }

    // Cancel and the given positive button.
    public static void showConfirmDialog(Activity activity, String title, String message, String positiveText, DialogInterface.OnClickListener listener) {
        DialogHelper.showTwoButtonDialog(activity, title, message, positiveText, listener);
    }
}
