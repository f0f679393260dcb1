/*
 * Turns a numeric firmware or server error code into an action for the given activity: some codes
 * log the session out, code 9487 is dropped, and the rest open an error dialog titled with the
 * code. A static inProgress flag blocks re-entry. The logout and drop paths clear the flag before
 * returning, while both dialog paths return with it still true. For the dialog, the text usually
 * comes from a string resource chosen by the code, and the caller's message is used only in the
 * cases described below.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public abstract class FirmwareErrorHandler implements lt5 {
    /**
     * Re-entry guard shared by every caller; while it is true, showError returns at once and does
     * nothing.
     */
    public static boolean inProgress;

    public static void showError(Activity activity, int code, String message, Computation callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!inProgress) {
            inProgress = true;
            // These codes, and later 8888, 9000 and 9999, end the session through the shared
            // session instead of showing anything.
            if (code == 5053 || code == 5000) {
                SessionHolder.INSTANCE.getSession().logout(activity);
                inProgress = false;
                return;
            }

            String text;
            // For 6011 and 6201, the caller's message is shown as is, with no resource lookup, and
            // a DialogResultCallback of kind 2 wraps the callback.
            if (code == 6011 || code == 6201) {
                text = String.valueOf(code);
                String dialogMessage = message;
                DialogResultCallback dialogCallback = new DialogResultCallback(2, callback);
                DialogHelper.showError(activity, text, dialogMessage, dialogCallback);
                return;
            }

            if (code == 8888 || code == 9000) {
                SessionHolder.INSTANCE.getSession().logout(activity);
                inProgress = false;
                return;
            }

            // Code 9487 is ignored without any dialog; the flag is cleared so the next error can
            // be shown.
            if (code == 9487) {
                inProgress = false;
                return;
            }

            if (code == 9999) {
                SessionHolder.INSTANCE.getSession().logout(activity);
                inProgress = false;
                return;
            }

            // Each code is mapped to a localized text, and any code not listed gets the common
            // message; for example, 5043 gives the volume-full text.
            switch (code) {
                case 5040:
                    text = activity.getString(R.string.lib_monitor_error_unable_to_download_adm_firmware);
                    break;
                case 5043:
                    text = activity.getString(R.string.lib_monitor_error_the_destination_volume_is_full);
                    break;
                case 5051:
                    text = activity.getString(R.string.lib_monitor_error_hdd_bad_block);
                    break;
                case 6200:
                case 6201:
                case 6202:
                case 6210:
                case 6214:
                    text = activity.getString(R.string.lib_monitor_error_firmware_not_compatible_or_format_is_incorrect);
                    break;
                case 6204:
                    text = activity.getString(R.string.lib_monitor_error_unable_to_unpack_firmware);
                    break;
                case 6205:
                    text = activity.getString(R.string.lib_monitor_error_unable_to_update_firmware_to_disk);
                    break;
                case 6206:
                    text = activity.getString(R.string.lib_monitor_error_unable_to_update_firmware_to_flash_memory);
                    break;
                case 6207:
                    text = activity.getString(R.string.lib_monitor_error_unable_to_upload_adm_firmware);
                    break;
                case 6215:
                    text = activity.getString(R.string.lib_monitor_error_same_as_the_current_version);
                    break;
                case 6217:
                case 6218:
                    text = activity.getString(R.string.lib_monitor_error_patch_file_version_is_incorrect);
                    break;
                case 6220:
                    text = activity.getString(R.string.lib_monitor_error_uploaded_version_is_older_than_current);
                    break;
                default:
                    text = activity.getString(R.string.lib_monitor_error_common_message);
                    break;
            }

            // Ensures the empty-text check below never sees null.
            if (text == null) {
                text = "";
            }

            String dialogMessage = text;
            // The caller's message is used only when it is non-null and the resource text is
            // empty, so for a listed code the resource text always wins.
            if (message != null) {
                dialogMessage = text;
                if (text.length() == 0) {
                    dialogMessage = message;
                }
            }

            String title = String.valueOf(code);
            // Resource-based errors use a DialogResultCallback of kind 3, unlike the kind 2 used
            // on the pass-through path above.
            DialogResultCallback dialogCallback = new DialogResultCallback(3, callback);
            DialogHelper.showError(activity, title, dialogMessage, dialogCallback);
        }

    }

    /**
     * The lt5 methods a and b have empty bodies.
     */
    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
