/*
 * Opens server sockets on the loopback address at ports the system chooses, one per port key, and
 * hands each to a BindServerCoroutine launched on the IO dispatcher. bindSocketPort fills two maps
 * keyed by the same port string: mPortMap maps a key to its local port, and mBindJobMap maps it to
 * its coroutine Job. getServerUrl reads mPortMap to build a URL. shutdownProxy cancels the jobs
 * and empties both maps.
 */
package com.velveza.libraryasustordatachannel.proxy;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.BindServerCoroutine;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ScopeUtils;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class VelvezaProxyServer {

    public static final String TUNNEL_IP = "127.0.0.1";

    public static final Companion Companion = new Companion(null);

    private HashMap<String, Job> mBindJobMap = new HashMap<>();

    private HashMap<String, Integer> mPortMap = new HashMap<>();

    /**
     * Starts empty. setRtcPeerId replaces it, and because the field is public it can also be set
     * directly.
     */
    public String mRtcPeerId = "";

    public short mSessionIndex;

    /**
     * Has no members. The public constructor takes a marker argument only to reach the private
     * one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    private final Job bindServer(ServerSocket serverSocket, String port) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Passes the socket, this server and the port key into the coroutine, and returns its Job
        // so bindSocketPort can store it and shutdownProxy can cancel it.
        return CoroutineLauncher2.launch(ScopeUtils.createScope(dispatcher), dispatcher, null, new BindServerCoroutine(serverSocket, this, port, null), 2);
    }

    public final void bindSocketPort(String port) {
        try {
            // A key already present is left alone, so a repeat call neither opens a second socket
            // nor replaces the running job.
            if (mPortMap.containsKey(port)) {
                return;
            }
            BypassSSLCert.INSTANCE.bypassLocalhostSSL(true);
            ServerSocket serverSocket = new ServerSocket();
            // Port 0 lets the system pick a free port, and getLocalPort reports the one chosen;
            // for example, key "8000" might map to 51234.
            serverSocket.bind(new InetSocketAddress(TUNNEL_IP, 0));
            mPortMap.put(port, Integer.valueOf(serverSocket.getLocalPort()));
            Job bindServer = bindServer(serverSocket, port);
            // Because of the early return above, this branch runs only when mBindJobMap holds a
            // key that mPortMap lacks. The old job is cancelled before the new one takes its slot.
            if (mBindJobMap.containsKey(port)) {
                Job job = mBindJobMap.get(port);
                if (job != null) {
                    job.cancel(null);
                }
                mBindJobMap.remove(port);
            }
            mBindJobMap.put(port, bindServer);
        } catch (Throwable e) {
            // Any failure, including the checked IOException from bind, propagates unchanged even
            // though the method declares none.
            throw rethrow(e);
        }
    }

    public final HashMap<String, Integer> getPortMap() {
        // Returns the live map rather than a copy, so callers see, and can change, the proxy's own
        // entries.
        return this.mPortMap;
    }

    public final String getServerUrl(boolean https, String port) {
        if (!mPortMap.containsKey(port)) {
            return null;
        }
        // For https true and a key mapped to 51234, this gives the https scheme, the loopback
        // address and port 51234, ending in a slash.
        return String.format((https ? "https" : "http") + "://%s:%s/", Arrays.copyOf(new Object[]{TUNNEL_IP, mPortMap.get(port)}, 2));
    }

    public final void setRtcPeerId(String rtcPeerId) {
        mRtcPeerId = rtcPeerId;
    }

    /**
     * Only jobs still active are cancelled. Clearing both maps afterwards lets later
     * bindSocketPort calls for the same keys open fresh sockets.
     */
    public final void shutdownProxy() {
        for (Map.Entry<String, Job> entry : mBindJobMap.entrySet()) {
            if (entry.getValue().isActive()) {
                entry.getValue().cancel(null);
            }
        }

        mBindJobMap.clear();
        mPortMap.clear();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, and
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
