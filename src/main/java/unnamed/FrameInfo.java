package unnamed;

import androidx.camera.core.ImageInfo;

/** The metadata of a camera image (CameraX's ImageInfo: timestamp, rotation, tags). */
public interface FrameInfo extends ImageInfo {
}
