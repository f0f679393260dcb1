/*
 * Subclasses receive each stream a peer opens through one abstract callback.
 */
package unnamed;

/** Told of each new stream a peer opens on an HTTP/2 connection (OkHttp's Http2Connection.Listener). */
public abstract class StreamListener {
    public abstract void onStream(HttpStream stream);
}
