/*
 * Immutable wrapper around one opaque handle object, stored exactly as given, null included, and
 * never changed afterwards.
 */
package unnamed;

/**
 * The request a capture callback is told about (camera-pipe's request metadata): handle is the
 * object the callback knows the request by. DispatchRunnable4
 * kinds 1 and 2 are constructed nowhere.
 */
public final class ClipToken {
    public final Object handle;

    public ClipToken(Object handle) {
        this.handle = handle;
    }
}
