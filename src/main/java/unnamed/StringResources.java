/*
 * Copies five R.string ids into static constants of this package. They cover the company name, the
 * GDPR title and body, and the two passcode error messages. Each value is an id to resolve through
 * a Context, not the displayed text.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

/**
 * String resource ids read by the GDPR notice and the passcode screens.
 */
public final class StringResources {
    public static final int company_name = R.string.company_name;
    public static final int gdpr_title = R.string.gdpr_title;
    public static final int gdpr_content = R.string.gdpr_content;
    public static final int lib_passcode_lock_error_passcode_not_matched_please_enter_again = R.string.lib_passcode_lock_error_passcode_not_matched_please_enter_again;
    public static final int lib_passcode_lock_error_passcode_incorrect_message = R.string.lib_passcode_lock_error_passcode_incorrect_message;

    private StringResources() {
    }
}
