/*
 * Proxy selector that sends every non-null URI direct by returning a one-element list holding
 * Proxy.NO_PROXY; connection failure reports are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        // A null URI is rejected with IllegalArgumentException.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionUtils.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException error) {
    }
}
