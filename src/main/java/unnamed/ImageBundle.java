/*
 * Forwards every ImageProxy call to the wrapped frame and also exposes that frame directly as
 * imageProxy.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

/** A camera frame handed to an analyzer (CameraX's ImageProxy); imageProxy is the frame it wraps. */
public class ImageBundle extends ForwardingImageProxy {
    public final ImageProxy imageProxy;

    public ImageBundle(ImageProxy imageProxy) {
        super(imageProxy);
        this.imageProxy = imageProxy;
    }
}
