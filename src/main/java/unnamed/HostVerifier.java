/*
 * HostnameVerifier that passes every check to OkHttp's OkHostnameVerifier, which matches the host
 * against the certificate's subject alternative names. kind only labels the client and does not
 * change the result.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * The hostname verifier of the NAS clients (kind 3: the session's Retrofit client built at login,
 * AppConfig; kind 4: the clients of ServiceFactory): the host name is checked against the server
 * certificate as OkHttp checks it by default.
 */
public final class HostVerifier implements HostnameVerifier {
    public final int kind;

    public HostVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
