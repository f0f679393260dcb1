/*
 * Builds a fresh TLS SSLContext on each call, set up with only the given trust manager and with
 * the platform defaults for keys and randomness, and returns its socket factory.
 */
package unnamed;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS socket factories for the transfer clients.
 */
public final class SslUtils {
    private SslUtils() {
    }

    public static SSLSocketFactory createSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
