/*
 * Manages AES keys in the Android Keystore under aliases that AliasEncoder derives from caller
 * names. createKeyIfAbsent opens a fresh keystore and, under the static LOCK, checks for the alias
 * and generates a 256-bit AES/GCM/NoPadding key only when it is missing. createCipher wraps the
 * stored key in a KeyCipher and tests it with an encrypt and decrypt round trip before returning
 * it. containsKey retries once after reloading the keystore when the lookup throws
 * NullPointerException.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class KeystoreHelper {
    public KeyStore keyStore;
    public static final Object LOCK = new Object();

    public KeystoreHelper() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore;
        try {
            // The AndroidKeyStore must be loaded with load(null) before it can be queried. Any
            // failure here surfaces as an unchecked IllegalStateException.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        }
        catch (GeneralSecurityException | IOException exception) {
            throw new IllegalStateException((Throwable)exception);
        }
        this.keyStore = keyStore;
    }

    public static boolean createKeyIfAbsent(String string2) throws GeneralSecurityException {
        try {
            KeystoreHelper keystoreHelper = new KeystoreHelper();
            // The check and the generation share one global lock, so two callers cannot both see
            // the alias missing and both generate. The synchronized modifier on containsKey only
            // guards a single instance, which would not be enough here.
            synchronized (LOCK) {
                boolean bl = keystoreHelper.containsKey(string2);
                if (bl) {
                    return false;
                }
                KeystoreHelper.generateKey(string2);
            }
            // true means a key was created by this call; false means the alias already existed.
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void generateKey(String string2) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String alias = AliasEncoder.encode(string2);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines KeyProperties.PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2), so the key
        // serves both directions.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3);
        int n = 256;
        KeyGenParameterSpec.Builder builder2 = builder.setKeySize(n);
        builder2 = builder2.setBlockModes("GCM");
        KeyGenParameterSpec spec = builder2.setEncryptionPaddings("NoPadding").build();
        keyGenerator.init(spec);
        keyGenerator.generateKey();
    }

    public synchronized KeyCipher createCipher(String string2) {
        try {
            KeyCipher keyCipher = new KeyCipher(AliasEncoder.encode(string2), this.keyStore);
            // Self-test: 10 random bytes are encrypted with empty associated data and must decrypt
            // back exactly. Otherwise a KeyStoreException is raised and rethrown undeclared.
            byte[] plain = RandomBytes.generate(10);
            byte[] aad = new byte[0];
            if (!Arrays.equals(plain, keyCipher.decrypt(keyCipher.encrypt(plain, aad), aad))) {
                throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
            }
            return keyCipher;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public synchronized boolean containsKey(String string2) throws GeneralSecurityException {
        String alias = AliasEncoder.encode(string2);
        try {
            return this.keyStore.containsAlias(alias);
        }
        catch (NullPointerException nullPointerException) {
            Log.w("tf", "Keystore is temporarily unavailable, wait, reinitialize Keystore and try again.");
            try {
                // Waits a random 0 to 39 ms before rebuilding the keystore. An interrupt only cuts
                // the wait short.
                int n = (int)(Math.random() * 40.0);
                long l = n;
                try {
                    Thread.sleep(l);
                }
                catch (InterruptedException interruptedException) {}
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The field is replaced before load, so the retried containsAlias uses the new
                // instance. An IOException from load becomes a GeneralSecurityException, and a
                // second failure in containsAlias propagates.
                this.keyStore = keyStore;
                keyStore.load(null);
            }
            catch (IOException iOException) {
                GeneralSecurityException generalSecurityException = new GeneralSecurityException((Throwable)iOException);
                throw generalSecurityException;
            }
            return this.keyStore.containsAlias(alias);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
