/*
 * Turns a saved login into an ExchangeData. A Gson round trip through JSON makes a separate copy
 * of the login. A new 256-bit AES key encrypts the password with AES/GCM. The encrypted password
 * goes into the copy, and the key and IV are returned as Base64 text next to it.
 */
package unnamed;

import android.util.Base64;

import com.google.gson.Gson;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Builds the Block Store backup of a login: the password is encrypted with a new AES key in
 * AES/GCM/NoPadding (128-bit tag), the counterpart of the restore in SwitchLambda kind 1, and
 * ciphertext, key and IV are stored Base64 (DEFAULT) encoded. The login itself is copied, so the
 * caller's entity keeps its plain password.
 */
public final class CredentialMapper {
    private CredentialMapper() {
    }

    public static ExchangeData toExchangeData(NasLoginInfoEntity entity) throws GeneralSecurityException {
        Gson gson = new Gson();
        NasLoginInfoEntity copy = gson.fromJson(gson.toJson(entity), NasLoginInfoEntity.class);
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        // The decrypting side must decode this same 256-bit key from its Base64 text.
        generator.init(256);
        SecretKey key = generator.generateKey();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so the cipher makes a random one. It is read back with getIV after
        // encryption and must be kept with the key, because the ciphertext cannot be decrypted
        // without it.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // A null password is treated as empty text, so doFinal always gets a byte array and the
        // copy always gets a ciphertext.
        String password = entity.getPassword() != null ? entity.getPassword() : "";
        byte[] encrypted = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
        copy.setPassword(Base64.encodeToString(encrypted, Base64.DEFAULT));
        return new ExchangeData(copy,
                Base64.encodeToString(key.getEncoded(), Base64.DEFAULT),
                Base64.encodeToString(cipher.getIV(), Base64.DEFAULT));
    }
}
