/*
 * Builds one object from KeyParameters and signals parameters it cannot use with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
   Object create(KeyParameters parameters) throws GeneralSecurityException;
}
