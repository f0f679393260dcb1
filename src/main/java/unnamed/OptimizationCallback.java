/*
 * Takes the user from the battery-optimization prompt back to the backup settings screen. The
 * owner supplies the activity, and mode decides between resuming the setup and only reporting the
 * outcome.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.widget.Toast;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.backup.SettingBackupActivity;

import kotlin.jvm.functions.Function0;

/**
 * Run when the user comes back from the system's battery optimization request of the backup
 * settings' prompt: mode 0 goes on applying the backup settings; mode 1 tells the user, when the
 * app is now exempt, that the backup can run in the background.
 */
public final class OptimizationCallback implements Function0<kotlin.Unit> {
    public final BatteryOptimizationPrompt owner;
    public final int mode;

    public OptimizationCallback(BatteryOptimizationPrompt owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public kotlin.Unit invoke() {
        SettingBackupActivity activity = owner.activity;
        // Mode 0 only; any other mode value takes the reporting branch.
        if (mode == 0) {
            SettingBackupActivity.continueBackupSetup(activity);
        } else {
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // No toast appears when the power service is unavailable or the app is still
            // optimized, so a refused request ends silently.
            if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
                Toast.makeText(activity, R.string.battery_optimization_disabled, Toast.LENGTH_SHORT).show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
