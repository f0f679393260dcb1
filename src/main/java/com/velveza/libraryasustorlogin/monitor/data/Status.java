/*
 * Defines status values for monitoring in two families: NAS states and network states. NAS states
 * carry no data and are told apart only by their class. Each network state keeps the
 * android.net.Network it refers to, which it receives through the NetworkStatus constructor.
 */
package com.velveza.libraryasustorlogin.monitor.data;

import android.net.Network;

public abstract class Status {

    /**
     * Private, so only classes nested here can extend Status directly; NasStatus and NetworkStatus
     * themselves are public and not final, so they stay open to subclassing.
     */
    private Status() {
    }

    /**
     * NAS 상태 Status
     */
    public static class NasStatus extends Status {

        /**
         * Each NAS state is an empty marker class with no equals override, so receivers must
         * compare by type, not by instance.
         */
        public static final class Disconnect extends NasStatus {
        }

        public static final class ShutDown extends NasStatus {
        }

        public static final class Reboot extends NasStatus {
        }

        public static final class Suspend extends NasStatus {
        }

        public static final class AdmUpdate extends NasStatus {
        }

        public static final class Interrupt extends NasStatus {
        }

        public static final class RemoveVolume extends NasStatus {
        }

        public static final class None extends NasStatus {
        }

        public static final class CertificateInvalid extends NasStatus {
        }

        public static final class OutOfHttpRequestCount extends NasStatus {
        }

        public static final class SessionTimeout extends NasStatus {
        }

    }

    /**
     * 네트워크 상태 Status
     */
    public static class NetworkStatus extends Status {

        /**
         * The network the event refers to, as given by the caller; a null is not rejected.
         */
        private final android.net.Network network;

        public NetworkStatus(android.net.Network network) {
            this.network = network;
        }

        public final android.net.Network getNetwork() {
            return this.network;
        }

        public static final class Connect extends NetworkStatus {
            public Connect(android.net.Network network) {
                super(network);
            }
        }

        public static final class Lost extends NetworkStatus {
            public Lost(android.net.Network network) {
                super(network);
            }
        }

        public static final class Change extends NetworkStatus {
            public Change(android.net.Network network) {
                super(network);
            }
        }

        public static final class Restore extends NetworkStatus {
            public Restore(android.net.Network network) {
                super(network);
            }
        }
    }

}
