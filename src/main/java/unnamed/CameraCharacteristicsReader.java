package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Reads one characteristic of a camera (camera-pipe's CameraMetadata get, as the quirk checks
 * of ActionRouter call it on the camera settings they are given).
 */
public interface CameraCharacteristicsReader {

    /** The value of {@code key}, or null when the camera does not report it. */
    <T> T get(CameraCharacteristics.Key<T> key);
}
