/*
 * Declares what a provider-specific socket adapter must do: report whether its provider is
 * present, recognise that provider's sockets, set the ALPN protocol list and read back the
 * negotiated protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Configures ALPN on the TLS sockets of one security provider and reads the protocol it chose. */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}
