package unnamed;

/**
 * CameraX's ImageReaderProxy under its short names: a = acquireNextImage, m = acquireLatestImage, k =
 * getImageFormat, d = getMaxImages, i = setOnImageAvailableListener, e = clearOnImageAvailableListener.
 */
public interface b82 {
    x72 a();

    x72 m();

    void close();

    int d();

    void e();

    int k();

    void i(a82 listener, java.util.concurrent.Executor executor);

    android.view.Surface getSurface();

    int getWidth();

    int getHeight();
}
