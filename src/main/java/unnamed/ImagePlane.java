package unnamed;

import androidx.camera.core.ImageProxy;

/** One plane of a camera image (CameraX's PlaneProxy: buffer, row stride, pixel stride). */
public interface ImagePlane extends ImageProxy.PlaneProxy {
}
