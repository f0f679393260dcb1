/*
 * isSupported returns false for every socket, while createAdapter returns a new SocketAdapterImpl
 * on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketSelector {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        boolean isSupported = SocketAdapterImpl.isSupported;
        return false;
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket socket) {
        return new SocketAdapterImpl();
    }
}
