/*
 * Keeps one process-wide registry, reached through getInstance. sessions is a ConcurrentHashMap
 * that can be used without locking; connections is a plain nested HashMap, touched only inside the
 * synchronized methods and keyed by type first and then by id.
 */
package unnamed;

import com.zenvivio.m2m.TunnelConnection;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide registry of M2M tunnels that TunnelAPIs' callbacks consult: the open sessions by
 * id, and the connections by type (relay / P2P bits) and id.
 */
public final class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();

    public final Map<String, TunnelSession> sessions = new ConcurrentHashMap<>();
    private final Map<Integer, Map<String, TunnelConnection>> connections = new HashMap<>();

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public synchronized TunnelConnection getConnection(int type, String id) {
        Map<String, TunnelConnection> byId = connections.get(type);
        // A missing level of either kind gives null, so null can mean an unknown type as well as
        // an unknown id.
        return byId == null ? null : byId.get(id);
    }

    public synchronized TunnelConnection removeConnection(int type, String id) {
        Map<String, TunnelConnection> byId = connections.get(type);
        // Returns the removed connection, or null; the per-type map stays in place even after it
        // becomes empty.
        return byId == null ? null : byId.remove(id);
    }
}
