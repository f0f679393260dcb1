/*
 * Wraps the two kinds of system network report, a network becoming usable and a network being
 * lost, into immutable events. Each event keeps the affected android.net.Network. The private
 * constructor and the final nested classes make Available and Lost the only possible NetworkEvent
 * kinds.
 */
package com.velveza.libraryasustorlogin.monitor.network;

public abstract class NetworkEvent {

    private NetworkEvent() {
    }

    /**
     * The system reports a network that can be used.
     */
    public static final class Available extends NetworkEvent {
        private final android.net.Network network;

        public Available(android.net.Network network) {
            this.network = network;
        }

        public final android.net.Network getNetwork() {
            return this.network;
        }
    }

    /**
     * The system reports that a network was lost.
     */
    public static final class Lost extends NetworkEvent {
        private final android.net.Network network;

        public Lost(android.net.Network network) {
            this.network = network;
        }

        public final android.net.Network getNetwork() {
            return this.network;
        }
    }
}
