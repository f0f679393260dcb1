package unnamed;

import androidx.camera.core.ImageProxy;

/**
 * CameraX's ImageProxy (what CameraImageReader's a/m acquire): the served
 * androidx.camera.core.ImageProxy, so the app's images can go where CameraX expects one.
 */
public interface x72 extends ImageProxy {
}
