/*
 * Picks the dialog text in two steps: first the app's own text for the code through ErrorReporter,
 * then a fallback when that text is empty or equals the app's unknown-error string.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import com.velveza.aifoto.plus.R

/**
 * The NAS error dialog: the error code as title, the app's text for the code (or the server's
 * message when the app has none), and an OK button that runs [listener]. The dialog cannot be
 * cancelled, so the listener always runs.
 */
object ErrorDialogs {
    @JvmStatic
    fun showErrorDialog(activity: Activity, code: Int, message: String?, listener: DialogInterface.OnClickListener?) {
        // describe routes to ErrorMessages, which never returns null and gives unlisted codes the
        // general text with the code appended.
        var text = ErrorReporter.describe(activity, code)
        // The generic "unknown error" text gives way to the server's message when there is one.
        if (text.isNullOrEmpty() || text == activity.getString(R.string.error_general_msg_unknow_error)) {
            // For example, text equal to the unknown-error string with message "Disk full" shows
            // "Disk full"; with a null or empty message it shows the generic an-error-has-occurred
            // text.
            text = if (message.isNullOrEmpty()) activity.getString(R.string.error_general_msg_an_error_has_occurred) else message
        }
        // The code's decimal form becomes the title, so 5000 is shown as "5000".
        DialogHelper.showOkDialog(activity, code.toString(), text, listener)
    }

    /** The compiled default-argument form the Java callers use (the mask is not needed here). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(activity: Activity, code: Int, message: String?, listener: DialogInterface.OnClickListener?, mask: Int) {
        showErrorDialog(activity, code, message, listener)
    }
}
