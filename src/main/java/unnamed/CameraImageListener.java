/*
 * Has a single method, so a Java lambda or method reference can implement it.
 */
package unnamed;

/** CameraX's ImageReaderProxy.OnImageAvailableListener: told that a reader has an image to acquire. */
public interface CameraImageListener {
    void onImageAvailable(CameraImageReader reader);
}
