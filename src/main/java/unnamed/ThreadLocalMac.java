/*
 * initialValue runs on each thread's first get and builds a Mac from owner.extra as the algorithm
 * name and owner.extraTwo as the key, so threads never share one Mac's running state.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The per-thread Mac of an HMAC signer (PaintAdapter's HMAC role, Tink's PrfHmacJce): each thread gets
 * its own Mac of the signer's algorithm, initialised with its key.
 */
public final class ThreadLocalMac extends ThreadLocal<Mac> {
    public final PaintAdapter owner;

    public ThreadLocalMac(PaintAdapter owner) {
        this.owner = owner;
    }

    @Override
    protected Mac initialValue() {
        try {
            Mac mac = Mac.getInstance((String) this.owner.extra);
            mac.init((SecretKeySpec) this.owner.extraTwo);
            return mac;
        } catch (GeneralSecurityException e) {
            // A bad algorithm or key reaches the caller of get as an unchecked exception, with its
            // cause kept.
            throw new IllegalStateException(e);
        }
    }
}
