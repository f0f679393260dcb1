/*
 * Gets or creates the encrypted preferences' master key through MasterKeys. Any exception, checked
 * or not, is rethrown unchanged without being wrapped.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

/** The master key of the encrypted preferences (androidx.security's MasterKeys). */
public final class MasterKeyHelper {
    private MasterKeyHelper() {
    }

    /** Creates the key of keySpec in the Android key store unless it is there; its alias. */
    public static String getOrCreate(KeyGenParameterSpec keySpec) {
        try {
            return MasterKeys.getOrCreate(keySpec);
        } catch (Exception e) {
            // Key store failures reach the caller unwrapped, as from the Kotlin callers' view.
            throw MasterKeyHelper.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        // Generic types are erased, so the cast to E checks nothing at runtime and t itself is
        // thrown, whatever its type.
        throw (E) t;
    }
}
