/*
 * Only carries the SettingBackupActivity the prompt belongs to, in a final field set once by the
 * constructor.
 */
package unnamed;

import com.velveza.aifoto.plus.backup.SettingBackupActivity;

/**
 * The backup settings' prompt about the system's battery optimization (its buttons are
 * BatteryOptimizationListener): the screen it is shown on.
 */
public final class BatteryOptimizationPrompt {
    public final SettingBackupActivity activity;

    public BatteryOptimizationPrompt(SettingBackupActivity activity) {
        this.activity = activity;
    }
}
