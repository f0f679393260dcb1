/*
 * Holds the read timeout and encoder holder that an event-log upload reads from its backend.
 */
package unnamed;

/**
 * The event-log HTTP backend (datatransport's CctTransportBackend) as its upload reads it: the
 * read timeout and the holder of its JSON encoder configuration.
 */
public final class TransportBackend {
    public final int readTimeout;
    public final ShareCallback encoder;

    public TransportBackend(int readTimeout, ShareCallback encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
