/*
 * Gathers device memory inputs: the activity manager service, a ClientTaskHolder built from the
 * display metrics, and a memory scale that starts at 1 and becomes 0 on low-RAM devices.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class DeviceMemoryConfig {
    public final Context context;
    public final ActivityManager activityManager;
    public final ClientTaskHolder sizeCalculator;
    public float memoryScale;
    public DeviceMemoryConfig(Context context) {
        this.memoryScale = 1.0f;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.sizeCalculator = new ClientTaskHolder(27, context.getResources().getDisplayMetrics());
        if (this.activityManager.isLowRamDevice()) {
            this.memoryScale = 0.0f;
        }
    }
}
