package unnamed;

import androidx.camera.core.impl.Quirk;

/** A CameraX quirk object (the camera-pipe quirks are not served; reached by no code in the tree). */
public class QuirkInstance implements Quirk {
}
