/*
 * Wraps a camera image and reports a supplied size and image info in place of the wrapped image's
 * own. Every other call, including close and the planes, goes to the wrapped image through
 * ForwardingImageProxy.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

/**
 * An image with a size and image info of its own over the source image (CameraX's
 * SettableImageProxy), which the app's image reader hands on.
 */
public final class ProcessedImage extends ForwardingImageProxy {
    private final Size size;
    private final ImageInfo imageInfo;

    public ProcessedImage(ImageProxy image, Size size, ImageInfo imageInfo) {
        super(image);
        this.size = size;
        this.imageInfo = imageInfo;
    }

    /**
     * Width and height come from size, not from the wrapped image's buffers.
     */
    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
