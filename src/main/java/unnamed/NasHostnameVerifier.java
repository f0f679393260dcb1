/*
 * Fetches the platform default verifier on every call, so a later
 * HttpsURLConnection.setDefaultHostnameVerifier change takes effect here too.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Host name check of the transfer clients: the platform's check of the certificate's names.
 */
public final class NasHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
