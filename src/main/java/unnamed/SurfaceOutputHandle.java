/*
 * Keeps an optional completer and completes it with null on markClosed; with no completer set, the
 * call does nothing.
 */
package unnamed;

/** A surface output (CameraX's SurfaceOutputImpl): closeCompleter ends its close future (CallbackDispatcher2 kind 21). */
public final class SurfaceOutputHandle {
    public FutureCompleter closeCompleter;

    public final void markClosed() {
        if (closeCompleter != null) {
            closeCompleter.set(null);
        }
    }
}
