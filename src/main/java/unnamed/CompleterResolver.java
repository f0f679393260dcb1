/*
 * Implementations get the completer, start the work that resolves the future through it, and
 * return the future's tag.
 */
package unnamed;

// Starts the work that completes a future through its completer; the result tags the future
public interface CompleterResolver {
    Object onComplete(FutureCompleter completer);

    /** The same step under the name GenericDispatcher writes it (its onComplete calls it). */
    default Object bindCallback(FutureCompleter completer) {
        // Forwards to onComplete, so implementors override only onComplete and both names behave
        // the same.
        return onComplete(completer);
    }
}
