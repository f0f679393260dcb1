/*
 * HostnameVerifier that answers with the platform's default HttpsURLConnection verifier; kind does
 * not change the result.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Host name check of a client (kind tells which client uses it): the platform's check of the
 * certificate's names.
 */
public final class HostnameCheck implements HostnameVerifier {
    public final int kind;

    public HostnameCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default is fetched on every call, so a verifier set later with
        // setDefaultHostnameVerifier applies here too.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
