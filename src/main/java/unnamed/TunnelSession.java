/*
 * Records the host or peer id a tunnel session was opened for; the id cannot change after
 * construction.
 */
package unnamed;

/**
 * An M2M tunnel session, keyed by its host/peer id in ConnectionManager.sessions; TunnelAPIs'
 * callbacks look it up. It carries the id it was opened for.
 */
public class TunnelSession {
    public final String id;

    public TunnelSession(String id) {
        this.id = id;
    }
}
