/*
 * Backed by a ConcurrentHashMap: a repeated key replaces the earlier connection, and a null key or
 * connection throws NullPointerException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// Keeps the connections to Google APIs, by their keys
public final class ApiManager {
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public void register(ClientKey key, ApiConnection connection) {
        this.connections.put(key, connection);
    }

    public void unregister(ClientKey key) {
        this.connections.remove(key);
    }
}
