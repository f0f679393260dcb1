/*
 * AES-GCM with a KeyStore key that is loaded once, at construction. encrypt lets the platform pick
 * a fresh IV and puts it in front of the output, so decrypt reads it back from the first 12 bytes.
 * The associated data is not stored, and it must match on decrypt or doFinal throws
 * AEADBadTagException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM with a key held in the Android Keystore under an alias (Tink's AndroidKeystoreAesGcm):
 * the ciphertext is a 12-byte IV followed by the encrypted bytes and the 16-byte tag.
 */
public final class KeyCipher {
    private static final int IV_SIZE_IN_BYTES = 12;
    private static final int TAG_SIZE_IN_BYTES = 16;

    public final SecretKey key;

    public KeyCipher(String alias, KeyStore keyStore) throws GeneralSecurityException {
        SecretKey secretKey = (SecretKey) keyStore.getKey(alias, null);
        if (secretKey == null) {
            // A missing alias fails at construction, so every KeyCipher that exists has a key.
            throw new java.security.InvalidKeyException("Keystore cannot load the key with ID: " + alias);
        }
        this.key = secretKey;
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Keeps the output length within int range: the IV and tag add 28 bytes, so a longer
        // plaintext would overflow the array size.
        if (plaintext.length > Integer.MAX_VALUE - IV_SIZE_IN_BYTES - TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("plaintext too long");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, this.key);
        cipher.updateAAD(associatedData);
        byte[] iv = cipher.getIV();
        // Any IV length other than 12 bytes would break the fixed layout that decrypt assumes.
        if (iv.length != IV_SIZE_IN_BYTES) {
            throw new GeneralSecurityException(String.format("IV has unexpected length %d", iv.length));
        }
        // 12 IV bytes plus getOutputSize, which includes the 16-byte tag, so 100 plaintext bytes
        // give 128.
        byte[] output = new byte[IV_SIZE_IN_BYTES + cipher.getOutputSize(plaintext.length)];
        System.arraycopy(iv, 0, output, 0, IV_SIZE_IN_BYTES);
        cipher.doFinal(plaintext, 0, plaintext.length, output, IV_SIZE_IN_BYTES);
        return output;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // 28 bytes is the smallest valid input: an IV and a tag around an empty plaintext.
        if (ciphertext.length < IV_SIZE_IN_BYTES + TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        GCMParameterSpec params = new GCMParameterSpec(8 * TAG_SIZE_IN_BYTES, ciphertext, 0, IV_SIZE_IN_BYTES);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, this.key, params);
        cipher.updateAAD(associatedData);
        return cipher.doFinal(ciphertext, IV_SIZE_IN_BYTES, ciphertext.length - IV_SIZE_IN_BYTES);
    }
}
