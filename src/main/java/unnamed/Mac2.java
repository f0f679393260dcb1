/*
 * A single call that yields a tag cut to the requested length. It declares
 * InvalidAlgorithmParameterException, which every caller must handle.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

/** A keyed MAC / PRF (Tink's Prf): the first outputLength bytes of the tag of data. */
public interface Mac2 {
    byte[] computeMac(byte[] data, int outputLength) throws InvalidAlgorithmParameterException;
}
