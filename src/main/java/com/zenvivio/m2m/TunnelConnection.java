/*
 * Pairs a connection's type and id, both fixed at construction, with a disconnect listener field
 * that stays null until a caller assigns one.
 */
package com.zenvivio.m2m;

/**
 * One M2M tunnel connection as TunnelAPIs' callbacks see it: the listener told when the peer drops
 * it. {@link #label} is the tag the connections log under.
 */
public class TunnelConnection {
    /**
     * Not final, so the tag can be reassigned at run time.
     */
    public static String label = "M2M_TunnelConnection";

    /** Told once when the connection of the given type and id is dropped by the peer. */
    public interface DisconnectListener {
        void onDisconnect(int type, String id);
    }

    public final int type;
    public final String id;
    public DisconnectListener disconnectListener;

    public TunnelConnection(int type, String id) {
        this.type = type;
        this.id = id;
    }
}
