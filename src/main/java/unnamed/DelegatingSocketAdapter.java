/*
 * Picks a real SocketAdapter lazily: the first SSLSocket the selector matches makes it build the
 * delegate, which is kept and used for every later protocol query and configuration. Until then
 * getSelectedProtocol returns null and configureProtocols does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {

    public final SocketSelector selector;
    public SocketAdapter delegate;  // guarded by this

    public DelegatingSocketAdapter(SocketSelector selector) {
        this.selector = selector;
    }

    @Override
    public final boolean isSupported() {
        // Always true; applicability is judged per socket by matchesSocket.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return this.selector.matchesSocket(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        SocketAdapter delegate = getDelegate(socket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String path, List list) throws IOException, NoSuchMethodException {
        Intrinsics.checkNotNullParameter(list, "protocols");
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureProtocols(sslSocket, path, list);
        }
    }

    /**
     * Synchronized so concurrent first calls build one delegate; once built it is returned even
     * for sockets the selector would not match.
     */
    public final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter socketAdapter;
        if (this.delegate == null && this.selector.matchesSocket(sslSocket)) {
            this.delegate = this.selector.createAdapter(sslSocket);
        }
        socketAdapter = this.delegate;
        return socketAdapter;
    }
}
