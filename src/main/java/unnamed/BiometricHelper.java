/*
 * get guards the service lookup by API level 29, where BiometricManager first exists.
 * canAuthenticate uses the no-argument check, which is deprecated from Android 11 on. It needs a
 * non-null manager, so get's null result must be checked before calling it.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

/**
 * Access to the system BiometricManager (Android 10 and later).
 */
public final class BiometricHelper {
    private BiometricHelper() {
    }

    /** The BiometricManager of the device; null before Android 10. */
    public static BiometricManager get(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        return context.getSystemService(BiometricManager.class);
    }

    /** Android 10 form of the check: whether a biometric is enrolled and usable. */
    @SuppressWarnings("deprecation")
    public static int canAuthenticate(BiometricManager manager) {
        return manager.canAuthenticate();
    }
}
