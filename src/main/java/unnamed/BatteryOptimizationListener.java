/*
 * Handles a dialog button according to a fixed mode: it either asks the owner's activity for
 * battery optimizations or continues the backup setup.
 */
package unnamed;

import android.content.DialogInterface;

import com.velveza.aifoto.plus.backup.SettingBackupActivity;

public final class BatteryOptimizationListener implements android.content.DialogInterface.OnClickListener {
    public final int mode;
    public final BatteryOptimizationPrompt owner;

    public BatteryOptimizationListener(BatteryOptimizationPrompt owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 passes callback variant 0, mode 1 continues backup setup, and any other mode
        // passes callback variant 1.
        switch (mode) {
            case 0 -> owner.activity.requestBatteryOptimizations(new OptimizationCallback(owner, 0));
            case 1 -> SettingBackupActivity.continueBackupSetup(owner.activity);
            default -> owner.activity.requestBatteryOptimizations(new OptimizationCallback(owner, 1));
        }
    }
}
