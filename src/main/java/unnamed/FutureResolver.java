/*
 * Hook that starts asynchronous work and hands it the completer that finishes the future; attach
 * may throw.
 */
package unnamed;

/**
 * Starts the work that completes a future through its completer (concurrent-futures' Resolver);
 * the returned object tags the future in its description (null keeps the resolver's class).
 */
public interface FutureResolver {
    Object attach(CameraListCallback completer) throws Exception;
}
