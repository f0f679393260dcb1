/*
 * Refreshes the gallery page's overlays on every zoom change, ignoring the new scale, the origin
 * and its own kind.
 */
package unnamed;

/** SubsamplingGalleryFragment (kind 19): a zoom change refreshes the page's overlays. */
public final class ImageScaleListener implements OnImageScaleChangedListener {
    public final int kind;
    public final SubsamplingGalleryFragment fragment;

    public ImageScaleListener(int kind, SubsamplingGalleryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScaleChanged(float newScale, int origin) {
        this.fragment.refreshOverlays();
    }
}
