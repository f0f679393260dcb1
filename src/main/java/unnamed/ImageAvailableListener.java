/*
 * A callback that is given the image reader that now has an image ready.
 */
package unnamed;

/** Told that an image reader has a new image to acquire (CameraX's OnImageAvailableListener). */
public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderProxy imageReader);
}
