/*
 * Starts work that will later complete a ResultCompleter, and returns an object that tags the
 * future built around it.
 */
package unnamed;

/**
 * CallbackToFutureAdapter.Resolver: attachCompleter starts the work that completes the future
 * through the completer; the returned object tags the future.
 */
public interface ResultCompleterResolver {
    Object attachCompleter(ResultCompleter completer);
}
