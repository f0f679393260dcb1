/*
 * Maps a key URI to an alias by handing the prefix check and removal to Tink, which throws
 * IllegalArgumentException for a URI lacking the prefix.
 */
package unnamed;

import com.google.crypto.tink.subtle.Validators;

/** Turns an android-keystore:// key URI into the Android Keystore alias (Tink's key URI check, prefix removed). */
public final class AliasEncoder {
    private AliasEncoder() {
    }

    public static String encode(String keyUri) {
        return Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyUri);
    }
}
