/*
 * Single-method contract: attach registers the callback and returns an object that describes the
 * operation.
 */
package unnamed;

/**
 * Attaches a completer callback and returns the name of the operation for debugging
 * (concurrent-futures' CallbackToFutureAdapter.Resolver under the name the callers use).
 */
public interface NameSupplier {
    Object attach(CameraListCallback callback);
}
