/*
 * Opens an encrypted preferences file by passing the file name and master key alias to
 * EncryptedSharedPreferences. Writes and reads then go through the returned SharedPreferences as
 * usual.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

/**
 * Shared preferences whose keys and values are encrypted with the master key (androidx.security's
 * EncryptedSharedPreferences: keys AES-256 SIV, values AES-256 GCM).
 */
public final class EncryptedPrefs {
    private EncryptedPrefs() {
    }

    public static SharedPreferences create(Context context, String fileName, String masterKeyAlias) {
        try {
            // This overload takes the master key as an alias string, and the argument order is
            // file name, alias, context.
            return EncryptedSharedPreferences.create(fileName, masterKeyAlias, context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            // The library's checked exceptions are rethrown through MasterKeyHelper.sneakyThrow,
            // so create itself declares none.
            throw MasterKeyHelper.<RuntimeException>sneakyThrow(e);
        }
    }
}
