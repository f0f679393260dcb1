/*
 * A reader interface with no state of its own. Besides the single-letter members it exposes its
 * android.view.Surface, its width and height, and close, and CameraImageListener receives
 * instances of it.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

/**
 * CameraX's ImageReaderProxy, its members under short names: a = acquireNextImage, m = acquireLatestImage, k =
 * getImageFormat, d = getMaxImages, i = setOnImageAvailableListener, e = clearOnImageAvailableListener.
 */
public interface CameraImageReader {
    ImageProxy a();

    ImageProxy m();

    void close();

    int d();

    void e();

    int k();

    void i(CameraImageListener listener, java.util.concurrent.Executor executor);

    android.view.Surface getSurface();

    int getWidth();

    int getHeight();
}
