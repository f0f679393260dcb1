/*
 * Passes the authenticator set straight to the platform check.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

/**
 * Android 11 form of the biometric check, for a given set of authenticators.
 */
public final class ManagerHelper {
    private ManagerHelper() {
    }

    public static int canAuthenticate(BiometricManager manager, int authenticators) {
        // Returns the platform status code unchanged; this overload is available only from API 30
        // on.
        return manager.canAuthenticate(authenticators);
    }
}
