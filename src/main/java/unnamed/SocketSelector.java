/*
 * Pairs a socket test with an adapter factory; matchesSocket defaults to isSupported, so
 * implementers need only the two abstract methods.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/** Says whether a TLS socket belongs to a provider and makes that provider's SocketAdapter for it. */
public interface SocketSelector {
    boolean isSupported(SSLSocket socket);

    SocketAdapter createAdapter(SSLSocket socket);

    default boolean matchesSocket(SSLSocket socket) {
        return isSupported(socket);
    }
}
