/*
 * Lets callers get a cipher by algorithm name; it comes back as Object for the caller to cast.
 */
package unnamed;

import java.security.Provider;

/**
 * Makes a javax.crypto.Cipher for an algorithm, from the given provider or, with none, from the
 * default provider lookup.
 */
public interface CipherFactory {
    Object getCipher(String algorithm, Provider provider) throws Exception;
}
