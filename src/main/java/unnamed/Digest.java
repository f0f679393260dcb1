/*
 * Gives read access to a hash's running state, kept outside the digest.
 */
package unnamed;

/** A hash being computed (DigestHolder): its running state. */
public interface Digest {
    DigestState getState();
}
