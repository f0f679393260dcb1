/*
 * A single mutable counter that callers add to; nothing here resets it.
 */
package unnamed;

/** The running state a Digest keeps beside its MessageDigest (bytes fed so far). */
public final class DigestState {
    public long byteCount;
}
