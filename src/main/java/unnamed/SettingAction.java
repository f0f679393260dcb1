/*
 * A callback for the settings screen that checks through PowerManager whether the app is exempt
 * from battery optimization and shows a short toast only if it is. Nothing is shown when the app
 * is not exempt or the service is missing.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.widget.Toast;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.more.SettingActivity;

import kotlin.jvm.functions.Function0;

/**
 * Run when the settings screen's user comes back from the system's battery optimization request
 * (SettingActivity.requestBatteryOptimizations, DialogClickHandler 15). Kind 3: when the app is
 * now exempt, the user is told the backup can run in the background.
 */
public final class SettingAction implements Function0<kotlin.Unit> {
    public final SettingActivity activity;
    public final int kind;

    public SettingAction(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        // getSystemService can return null, so the null check comes before the exemption query.
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            Toast.makeText(activity, R.string.battery_optimization_disabled, Toast.LENGTH_SHORT).show();
        }
        // Function0<Unit> must return a value, so Unit.INSTANCE is returned on every path.
        return kotlin.Unit.INSTANCE;
    }
}
