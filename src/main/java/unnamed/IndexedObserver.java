/*
 * Receives each new value from a view-model observation, switches on kind to the fragment's
 * refresh methods, and then returns Unit. Kinds 0, 2 and 3 have their own branches; kind 1, kind 4
 * and any other kind fall through to refreshOverlays.
 */
package unnamed;

/**
 * SubsamplingGalleryFragment's view-model observers: kind 0 the media information (the panel is
 * filled again), 1 the page status, 2 the loading state, 3 the image quality, 4 the screen's
 * controls; each brings the panel or the overlays in line with the new value.
 */
public final class IndexedObserver implements ResultCallback2 {
    public final SubsamplingGalleryFragment fragment;
    public final int kind;

    public IndexedObserver(SubsamplingGalleryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SubsamplingGalleryFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.bindMediaInfo();
                break;
            case 2:
                fragment.updateLoadStatus();
                break;
            case 3:
                // The original arrived (StateSource.loadOriginal): the view shows it, with the
                // preview as its placeholder while the full image decodes.
                if (value instanceof java.io.File && fragment.binding != null) {
                    com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView.loadImage(
                            (com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView) fragment.binding.itemMediaImage,
                            (java.io.File) value);
                }
                fragment.updateQualityStatus();
                break;
            default:
                fragment.refreshOverlays();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
