/*
 * Looks up the platform's default X509 trust manager once, at construction. Every certificate
 * check and the accepted-issuer list are forwarded to it, so chains are judged exactly as the
 * system trust store judges them.
 */
package unnamed;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the transfer clients: the certificates the system trusts.
 */
public final class SslTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    public SslTrustManager() {
        this.delegate = systemTrustManager();
    }

    static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory load the system's default trust
            // material.
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used; if the factory offers none,
            // construction fails with IllegalStateException.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            // Failures in lookup or initialisation are rethrown unchecked, so the constructor
            // declares no checked exception.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.delegate.getAcceptedIssuers();
    }
}
