/*
 * Implementations start the work that will later resolve the future and return a tag for it.
 */
package unnamed;

/** Starts the work that completes a future through its completer (CallbackToFutureAdapter.Resolver); returns the future's tag. */
public interface CompleterAttacher {
    Object attachCompleter(CameraListCallback completer);
}
