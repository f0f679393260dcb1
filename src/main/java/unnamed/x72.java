package unnamed;

import androidx.camera.core.ImageProxy;

/**
 * R8's name for CameraX's ImageProxy (what ImageReaderProxy b82's a/m acquire): the served
 * androidx.camera.core.ImageProxy, so the copied code's images can go where CameraX expects one.
 */
public interface x72 extends ImageProxy {
}
