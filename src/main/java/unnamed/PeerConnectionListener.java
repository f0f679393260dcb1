/*
 * Handles the end of a peer connection. onError and onPeerClosed both shut down the current login
 * strategy's proxy server if one exists, reset the shared NAS login manager, and ask the owning
 * SessionHolder to reconnect with the stored context when AppConfig.shouldReconnect() allows.
 * onPeerOpen only checks its argument.
 */
package unnamed;

import android.content.Context;

import com.velveza.libraryasustordatachannel.model.RtcPeerConnection;
import com.velveza.libraryasustordatachannel.proxy.VelvezaProxyServer;
import kotlin.jvm.internal.Intrinsics;

public final class PeerConnectionListener implements RtcPeerConnection.PeerListener {
    public final SessionHolder owner;
    public final Context context;

    public PeerConnectionListener(final SessionHolder sessionHolder, final Context context) {
        this.owner = sessionHolder;
        this.context = context;
    }

    @Override
    public final void onError(int errorCode) {
        // The strategy and its proxy server may each be null; the shutdown is then skipped without
        // error.
        LoginStrategy loginStrategy = AppConfig.strategy;
        if (loginStrategy != null) {
            VelvezaProxyServer proxyServer = loginStrategy.proxyServer;
            if (proxyServer != null) {
                proxyServer.shutdownProxy();
            }
        }
        // The reset runs before the reconnect check, so login state is cleared even when no
        // reconnect follows.
        AppConfig.nasLoginManager.reset();
        if (AppConfig.shouldReconnect()) {
            SessionHolder sessionHolder = this.owner;
            Context context1 = this.context;
            sessionHolder.reconnect(context1);
        }
    }

    @Override
    public final void onPeerClosed(String peerId) {
        Intrinsics.checkNotNullParameter(peerId, "peerID");
        LoginStrategy loginStrategy = AppConfig.strategy;
        if (loginStrategy != null) {
            VelvezaProxyServer proxyServer = loginStrategy.proxyServer;
            if (proxyServer != null) {
                proxyServer.shutdownProxy();
            }
        }
        AppConfig.nasLoginManager.reset();
        if (AppConfig.shouldReconnect()) {
            SessionHolder sessionHolder = this.owner;
            Context context1 = this.context;
            sessionHolder.reconnect(context1);
        }
    }

    @Override
    public final void onPeerOpen(String peerId) {
        Intrinsics.checkNotNullParameter(peerId, "peerID");
    }
}
