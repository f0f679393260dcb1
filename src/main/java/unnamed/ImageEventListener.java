/*
 * Refreshes the gallery page's overlays whenever the image view finishes loading or fails to load,
 * and logs the failure first. The two constructors differ only in argument order and fill the same
 * fields.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView;

/**
 * SubsamplingGalleryFragment's listener on its image view: made with (view, fragment) for the
 * loaded and touch events, with (fragment, view) for load errors. Either way the page's overlays
 * (load status, View Original) follow what the view now shows.
 */
public final class ImageEventListener implements OnImageLoadedListener, OnImageLoadErrorListener, OnUserTouchChangedListener {
    public final VelvezaSubsamplingScaleImageView imageView;
    public final SubsamplingGalleryFragment fragment;

    public ImageEventListener(VelvezaSubsamplingScaleImageView imageView, SubsamplingGalleryFragment fragment) {
        this.imageView = imageView;
        this.fragment = fragment;
    }

    public ImageEventListener(SubsamplingGalleryFragment fragment, VelvezaSubsamplingScaleImageView imageView) {
        this.imageView = imageView;
        this.fragment = fragment;
    }

    @Override
    public final void onImageLoaded() {
        this.fragment.refreshOverlays();
    }

    @Override
    public final void onImageLoadError(ViewerException exception) {
        // The error goes to the global logger, then the overlays are refreshed just as for a
        // successful load.
        GlobalLogger.logger.error(exception);
        this.fragment.refreshOverlays();
    }
}
