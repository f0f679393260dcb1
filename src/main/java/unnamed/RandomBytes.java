/*
 * Returns a new array of size bytes drawn from Tink's secure random source.
 */
package unnamed;

/** Secure random bytes (Tink's subtle.Random). */
public final class RandomBytes {
    private RandomBytes() {
    }

    public static byte[] generate(int size) {
        return com.google.crypto.tink.subtle.Random.randBytes(size);
    }
}
