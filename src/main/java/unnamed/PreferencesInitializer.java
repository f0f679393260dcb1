/*
 * Creates the passcode lock's encrypted preferences and stores them in a shared static field. The
 * method is synchronized and returns early once that field is set, so repeated or concurrent calls
 * open the store at most once. The key spec and the resulting alias are built on every call that
 * gets past the check.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the encrypted preferences of the passcode lock once and keeps them in
 * AppSingletons.sharedState; later calls do nothing.
 */
public final class PreferencesInitializer {
    public final synchronized void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Checked while holding the monitor, so a second thread that waited on the lock sees the
        // store the first thread created and returns.
        if (AppSingletons.sharedState != null) {
            return;
        }
        // The same master key spec as the login credentials, so both stores share one key.
        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(
                "_androidx_security_master_key_",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(new String[]{"GCM"})
                .setEncryptionPaddings(new String[]{"NoPadding"})
                .setKeySize(256)
                .build();
        // The alias returned here is what EncryptedPrefs opens the store with.
        String masterKeyAlias = MasterKeyHelper.getOrCreate(keySpec);
        // Uses the application context rather than the context the caller passed, which may be an
        // activity.
        AppSingletons.sharedState = EncryptedPrefs.create(context.getApplicationContext(), "PASSCODE_LOCK_SHARED_PREFS", masterKeyAlias);
    }
}
