package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The trust manager of the NAS clients (kind 0) and of the data channel's localhost proxy (kind 1,
 * BypassSSLCert): every check goes to delegate, the system trust manager unless the owner sets
 * another one, as SslTrustManager does.
 */
public final class TrustManagerWrapper implements X509TrustManager {
    public final int kind;
    public X509TrustManager delegate;

    public TrustManagerWrapper(int kind) {
        this.kind = kind;
        this.delegate = SslTrustManager.systemTrustManager();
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
