/*
 * Bridges the image view's load events to the listeners stored on the view. A loaded image goes to
 * the loaded listener; a preview or full-image failure goes through reportError. Ready, tile
 * errors and preview release are ignored.
 */
package unnamed;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView;

/**
 * Passes SubsamplingScaleImageView's image events to the view's listeners: a loaded image to
 * imageLoadedListener, a failed image or preview to imageLoadErrorListener.
 */
public final class ImageEventHandler implements SubsamplingScaleImageView.OnImageEventListener {
    public final VelvezaSubsamplingScaleImageView view;

    public ImageEventHandler(VelvezaSubsamplingScaleImageView view) {
        this.view = view;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onImageLoaded() {
        // The listener is read from the view on each event, so a listener set later still gets
        // later events, and a null listener drops the event.
        OnImageLoadedListener listener = this.view.imageLoadedListener;
        if (listener != null) {
            listener.onImageLoaded();
        }
    }

    @Override
    public final void onPreviewLoadError(Exception e) {
        reportError();
    }

    @Override
    public final void onImageLoadError(Exception e) {
        reportError();
    }

    @Override
    public final void onTileLoadError(Exception e) {
    }

    @Override
    public final void onPreviewReleased() {
    }

    public final void reportError() {
        // The incoming exception is not passed on: listeners always get a fresh
        // ImageLoadFailedException, whatever the cause.
        OnImageLoadErrorListener listener = this.view.imageLoadErrorListener;
        if (listener != null) {
            listener.onImageLoadError(new ImageLoadFailedException());
        }
    }
}
