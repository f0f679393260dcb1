/*
 * Answers by exact match on the authenticator bit set, so any combination that is not listed, such
 * as one with extra bits, is refused.
 */
package unnamed;

import android.os.Build;

/**
 * Whether a combination of authenticators (BiometricManager.Authenticators bits) can be asked for
 * on this Android version.
 */
public final class PermissionHelper {
    private static final int BIOMETRIC_STRONG = 15;
    private static final int BIOMETRIC_WEAK = 255;
    private static final int DEVICE_CREDENTIAL = 32768;

    private PermissionHelper() {
    }

    public static boolean check(int authenticators) {
        switch (authenticators) {
            case BIOMETRIC_STRONG:
            case BIOMETRIC_WEAK:
            // BIOMETRIC_WEAK | DEVICE_CREDENTIAL is 33023 and passes on every SDK level.
            case BIOMETRIC_WEAK | DEVICE_CREDENTIAL:
                return true;
            case DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT >= 30;
            case BIOMETRIC_STRONG | DEVICE_CREDENTIAL:
                // Not offered by Android 9 and 10.
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
            default:
                // Only the empty set, 0, passes here; for example, 1 or 33024 returns false.
                return authenticators == 0;
        }
    }
}
