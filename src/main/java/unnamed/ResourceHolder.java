/*
 * Closable image source exposing planes, size, format, the underlying Image and frame info.
 */
package unnamed;

import android.media.Image;

public interface ResourceHolder extends AutoCloseable {
    ImagePlane[] getPlanes();

    int getWidth();

    int getHeight();

    int getFormat();

    Image getImage();

    FrameInfo getImageInfo();
}
