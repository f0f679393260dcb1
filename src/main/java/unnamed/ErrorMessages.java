/*
 * getErrorMessage maps a code to one string resource through a switch in which several codes share
 * a text, then reads that text from the context; getMessage is a second name for the same lookup.
 */
package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.R;

/**
 * Turns an error code of the login and the NAS calls into the text shown to the user; a code
 * without its own text gets the general message with the code appended.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getErrorMessage(Context context, int errorCode) {
        int resId;
        // Codes match exactly: a code next to a group, such as 5004, is not part of it and falls
        // through to the default.
        switch (errorCode) {
            case 5000:
            case 5001:
            case 5002:
            case 5003:
                resId = R.string.lib_velveza_login_error_account_or_password;
                break;
            case 5006:
            case 5302:
            case 5303:
                resId = R.string.lib_velveza_login_error_account_locked;
                break;
            case 5620:
            case 5621:
            case 56210:
            case 56211:
            case 56212:
                resId = R.string.lib_velveza_login_error_password_expired_proceed_update;
                break;
            case 9000:
            case 9002:
                resId = R.string.lib_velveza_login_error_network_timeout;
                break;
            case 9001:
            case 9207:
                resId = R.string.lib_velveza_login_error_no_connection_path;
                break;
            case 9014:
                resId = R.string.lib_velveza_login_error_cancelled;
                break;
            case 9203:
                resId = R.string.lib_velveza_login_error_insufficient_rights;
                break;
            case 9204:
                resId = R.string.lib_velveza_login_error_app_not_enabled;
                break;
            case 9205:
            case 9206:
                resId = R.string.lib_velveza_login_error_app_not_installed;
                break;
            case 9208:
                resId = R.string.lib_velveza_login_error_remote_access_disabled;
                break;
            case 9224:
                resId = R.string.lib_velveza_login_error_certificate;
                break;
            default:
                // Unlisted codes skip the resource lookup below and get the general text plus the
                // code in parentheses, so 1234 becomes the general message followed by " (1234)".
                return context.getString(R.string.error_an_error_has_occurred) + " (" + errorCode + ")";
        }
        // This line is reached only after a case has set resId, so the lookup always has a
        // resource.
        return context.getString(resId);
    }

    public static String getMessage(Context context, int errorCode) {
        return getErrorMessage(context, errorCode);
    }
}
