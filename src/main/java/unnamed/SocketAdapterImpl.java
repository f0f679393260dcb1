/*
 * Implements the adapter on the standard SSLSocket ALPN calls. getSelectedProtocol reads the
 * protocol negotiated in the handshake; configureProtocols first asks matchesSocket, which returns
 * false here, so the socket is left as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * The socket adapter of an optional TLS provider; isSupported says whether that provider is on the
 * class path (it is not in this app, so it is false). ALPN goes through the standard SSLSocket API.
 */
public final class SocketAdapterImpl implements SocketAdapter {
    public static final boolean isSupported = false;

    @Override
    public boolean isSupported() {
        return isSupported;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return false;
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // null: no handshake yet; "": no protocol was negotiated
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }

    @Override
    public void configureProtocols(SSLSocket socket, String hostname, List protocols) {
        if (!matchesSocket(socket)) {
            return;
        }
        // For a matching socket each protocol becomes its toString name and HTTP/1.0 is dropped:
        // h2, http/1.0, http/1.1 becomes h2, http/1.1.
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            // HTTP/1.0 is not an ALPN protocol
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        // getSSLParameters hands out a copy, so the protocol list takes effect only once the
        // parameters are set back on the socket.
        SSLParameters parameters = socket.getSSLParameters();
        parameters.setApplicationProtocols(names.toArray(new String[0]));
        socket.setSSLParameters(parameters);
    }
}
