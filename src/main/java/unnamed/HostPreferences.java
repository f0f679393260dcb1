/*
 * Returns HostUtils.getManualUid for the context, so both always give the same value.
 */
package unnamed;

import android.content.Context;

/**
 * The NAS app a background login is made for, as the MediaStore download strategy reads it (the
 * same value BackupStrategyBase takes from HostUtils.getManualUid).
 */
public final class HostPreferences {
    private HostPreferences() {
    }

    public static String getHost(Context context) {
        return HostUtils.getManualUid(context);
    }
}
