/*
 * Abstraction over an image reader. Callers acquire images as ResourceHolder objects and query
 * size, format and image capacity. They also get the input Surface and register or clear an
 * availability listener that runs on a given Executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    ResourceHolder acquireLatestImage();

    void close();

    int getImageFormat();

    void clearOnImageAvailableListener();

    int getHeight();

    Surface getSurface();

    int getWidth();

    void setOnImageAvailableListener(ImageAvailableListener imageAvailableListener, Executor executor);

    int getMaxImages();

    ResourceHolder acquireNextImage();
}
