package unnamed;

import androidx.camera.core.impl.Quirk;

/** A CameraX quirk object (the camera-pipe quirks are not served). */
public class QuirkInstance implements Quirk {
}
