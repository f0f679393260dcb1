package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Read access to a camera's static characteristics: the value under key, or null when the camera
 * does not report it.
 */
public interface CharacteristicsAccessor {
    <T> T get(CameraCharacteristics.Key<T> key);
}
