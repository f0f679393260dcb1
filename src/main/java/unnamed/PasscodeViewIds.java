/*
 * Copies the app's R.id values for the passcode lock settings screen into one class that cannot be
 * instantiated, so other code names that screen's views through it. The layout_ ids are the rows
 * for enabling the lock, changing the passcode, biometrics, authentication latency and lock
 * notifications. The sep_ ids are the separators above every row except the enabling one. The
 * switch_ and text_ ids are the controls and labels inside those rows, and toolbar and space_top
 * frame the screen.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

/**
 * View ids of the passcode lock settings screen.
 */
public final class PasscodeViewIds {
    public static final int layout_biometric = R.id.layout_biometric;
    public static final int layout_change_passcode = R.id.layout_change_passcode;
    public static final int layout_enable_passcode = R.id.layout_enable_passcode;
    public static final int layout_latency = R.id.layout_latency;
    public static final int layout_lock_notification = R.id.layout_lock_notification;
    public static final int sep_biometric = R.id.sep_biometric;
    public static final int sep_change_passcode = R.id.sep_change_passcode;
    public static final int sep_latency = R.id.sep_latency;
    public static final int sep_lock_notification = R.id.sep_lock_notification;
    public static final int space_top = R.id.space_top;
    public static final int switch_biometric = R.id.switch_biometric;
    public static final int switch_enable_passcode = R.id.switch_enable_passcode;
    public static final int text_auth_latency = R.id.text_auth_latency;
    public static final int text_auth_latency_hint = R.id.text_auth_latency_hint;
    public static final int text_auth_latency_value = R.id.text_auth_latency_value;
    public static final int text_biometric = R.id.text_biometric;
    public static final int text_biometric_description = R.id.text_biometric_description;
    public static final int text_change_passcode = R.id.text_change_passcode;
    public static final int text_enable_passcode = R.id.text_enable_passcode;
    public static final int text_lock_notification = R.id.text_lock_notification;
    public static final int text_lock_notification_rule = R.id.text_lock_notification_rule;
    public static final int toolbar = R.id.toolbar;

    private PasscodeViewIds() {
    }
}
