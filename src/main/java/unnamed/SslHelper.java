/*
 * A static forwarder that cannot be instantiated: createSocketFactory passes the trust manager
 * straight to SslUtils and returns that factory, so both names give the same result.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** The NAS clients' name for SslUtils: a TLS socket factory trusting through the given manager. */
public final class SslHelper {
    private SslHelper() {
    }

    public static SSLSocketFactory createSocketFactory(X509TrustManager trustManager) {
        return SslUtils.createSocketFactory(trustManager);
    }
}
