/*
 * Answers false for torch-as-flash; subclasses may override useTorchAsFlash, and DEFAULT is one
 * shared plain instance.
 */
package unnamed;

/**
 * Whether a camera uses its torch as flash for image capture (camera-pipe-integration's
 * UseTorchAsFlash); DEFAULT is the plain one that does not.
 */
public class ImageCaptureControl {
    public static final ImageCaptureControl DEFAULT = new ImageCaptureControl();

    public boolean useTorchAsFlash() {
        return false;
    }
}
