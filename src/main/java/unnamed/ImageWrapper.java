/*
 * Passes every ImageReaderProxy call straight to the reader it wraps and returns the delegate's
 * results unchanged. It keeps no state of its own, so the surface, size, format, image limit and
 * image queue that callers see are all the wrapped reader's.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * An image reader that forwards to another (CameraX's forwarding ImageReaderProxy): its listener
 * is told with this wrapper.
 */
public class ImageWrapper implements ImageReaderProxy {
    public final ImageReaderProxy delegate;

    public ImageWrapper(ImageReaderProxy delegate) {
        this.delegate = delegate;
    }

    @Override
    public ResourceHolder acquireLatestImage() {
        return delegate.acquireLatestImage();
    }

    @Override
    public void close() {
        // Closing the wrapper closes the wrapped reader too; nothing else is released here.
        delegate.close();
    }

    @Override
    public int getImageFormat() {
        return delegate.getImageFormat();
    }

    @Override
    public void clearOnImageAvailableListener() {
        delegate.clearOnImageAvailableListener();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public Surface getSurface() {
        return delegate.getSurface();
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        // The listener and executor are registered on the delegate unchanged, and
        // clearOnImageAvailableListener clears them there.
        delegate.setOnImageAvailableListener(listener, executor);
    }

    @Override
    public int getMaxImages() {
        return delegate.getMaxImages();
    }

    @Override
    public ResourceHolder acquireNextImage() {
        return delegate.acquireNextImage();
    }
}
