/*
 * Returns Object, so callers cast the result to KeyAgreement; an unknown algorithm throws
 * NoSuchAlgorithmException.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes KeyAgreement engines (Tink's engine factory), from the given provider or the default lookup. */
public interface KeyAgreementFactory {
    Object getKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
