/*
 * Answers device feature questions through PackageManager and caches each answer in a static
 * Boolean on first use. It also packs a pair of floats into one long.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class DeviceFeatures {

    public static Boolean watchFeatureCache;
    public static Boolean cnFeatureCache;
    public static Boolean otherFeatureCache;
    public static Boolean extraFeatureCache;

    // Packs 0.5f into the high 32 bits and the given float into the low 32 bits.
    public static final long halfPivot(float f) {
        long value = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(f) & 0xFFFFFFFFL;
        int center = PivotOrigin.center;
        return value;
    }

    public static boolean isWatch(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Null means the feature has not been queried yet. After the first query, the cached value
        // is reused for every later Context.
        if (watchFeatureCache == null) {
            watchFeatureCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        return watchFeatureCache;
    }

    public static boolean isChinaWearDevice(Context context) {
        // Called only to fill the watch cache, and its result is discarded. The answer returned
        // here depends on the "cn.google" feature and an API level of 30 or higher.
        isWatch(context);
        if (cnFeatureCache == null) {
            cnFeatureCache = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cnFeatureCache && Build.VERSION.SDK_INT >= 30;
    }
}
