/*
 * Validates TLS peers by forwarding every check to a replaceable X509TrustManager. Only server
 * checks of kind 0 add a fallback: a chain the delegate rejects still passes when its leaf
 * certificate is in the user's accepted list. Otherwise the chain is recorded for display and the
 * delegate's own exception is rethrown. Client checks and accepted issuers are always passed
 * through unchanged.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The trust manager of the NAS clients (kind 0) and of the data channel's localhost proxy (kind 1,
 * BypassSSLCert): every check goes to delegate, the system trust manager unless the owner sets
 * another one, as SslTrustManager does. For the NAS clients a server chain the system does not
 * trust is still trusted when its certificate is one the user accepted on the certificate screen
 * (TrustedCertificates); otherwise the chain is kept in CertificateCache.certificates, which that
 * screen shows, and the handshake fails.
 */
public final class TrustManagerWrapper implements X509TrustManager {
    public final int kind;
    /**
     * Every check method reads this field on each call, so a delegate replaced after construction
     * applies to the next check.
     */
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
        try {
            this.delegate.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // Any kind other than 0 fails exactly as the delegate did, and nothing is recorded.
            if (this.kind != 0) throw e;
            // Only the leaf, chain[0], is matched. Certificate.equals compares encoded forms, so a
            // separately loaded copy of the same certificate also matches.
            if (chain != null && chain.length > 0 && TrustedCertificates.INSTANCE.getList().contains(chain[0])) return;
            // The chain is stored before the rethrow so the certificate screen can show what was
            // refused. A null chain is stored as an empty array, never as null.
            CertificateCache.certificates = chain != null ? chain : new X509Certificate[0];
            throw e;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.delegate.getAcceptedIssuers();
    }
}
