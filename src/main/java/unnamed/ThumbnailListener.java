/*
 * Glide request listener for a gallery page's preview load. On every callback the held target is
 * cast to SubsamplingGalleryFragment, so it must be one; kind is stored but not read here. A
 * failure is logged when an exception is given, and then the overlays are refreshed. A success
 * first lets the page switch to the original and then refreshes the overlays.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The listener of a page's preview download (kind 4: SubsamplingGalleryFragment's 2160-px preview).
 * It never consumes the result, so the target still gets it; afterwards the page follows up: a
 * ready preview is replaced by the original when the page already shows originals, and either
 * way the overlays are brought up to date.
 */
public final class ThumbnailListener implements RequestListener<Object> {
    public final int kind;
    public final Object target;

    public ThumbnailListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        if (e != null) {
            GlobalLogger.logger.error(e);
        }
        ((SubsamplingGalleryFragment) this.target).refreshOverlays();
        // Returning false leaves the failure to Glide, so the target's own error handling still
        // runs.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        SubsamplingGalleryFragment fragment = (SubsamplingGalleryFragment) this.target;
        fragment.loadOriginalIfReady();
        fragment.refreshOverlays();
        // Returning false lets Glide still deliver the resource to the target.
        return false;
    }
}
