/*
 * Pairs a JDK MessageDigest with its own DigestState, which getState always returns as the same
 * object.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHolder implements Digest {

    public final DigestState state = new DigestState();

    public final java.security.MessageDigest digest;

    @Override
    public final DigestState getState() {
        return state;
    }

    public DigestHolder(MessageDigest messageDigest) {
        digest = messageDigest;
    }
}
