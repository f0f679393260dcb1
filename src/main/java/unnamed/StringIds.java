/*
 * Copies R.string ids from the passcode-lock library into static constants of this package. Code
 * here can then name the app title and the no-biometric dialog's title, text and two buttons
 * without importing that library's R class. The values are ids, not text; they are resolved
 * through a Context or Resources.
 */
package unnamed;

import com.velveza.libraryasustorpasscodelock.R;

/**
 * String resource ids of the passcode lock's settings dialogs.
 */
public final class StringIds {
    public static final int app_name = R.string.app_name;
    public static final int lib_passcode_lock_dialog_title_no_biometric = R.string.lib_passcode_lock_dialog_title_no_biometric;
    public static final int lib_passcode_lock_dialog_description_no_biometric = R.string.lib_passcode_lock_dialog_description_no_biometric;
    public static final int lib_passcode_lock_dialog_button_cancel = R.string.lib_passcode_lock_dialog_button_cancel;
    public static final int lib_passcode_lock_dialog_button_ok = R.string.lib_passcode_lock_dialog_button_ok;

    private StringIds() {
    }
}
