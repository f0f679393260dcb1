/*
 * Looks up an object by key id and fails with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveGetter {
    Object getPrimitive(String keyId) throws GeneralSecurityException;
}
