/*
 * Keeps the draw-failure handling of its parent class and adds one reaction. Any change to the
 * photo view's display matrix, such as a zoom or a pan, redraws the fragment's overlays.
 */
package unnamed;

import android.graphics.RectF;

import io.getstream.photoview.OnMatrixChangedListener;

/**
 * FullScreenFragment's listener on its VelvezaPhotoView: a failed draw reloads the image (see
 * FullScreenDrawFailedListener), and a zoom or pan refreshes the page's overlays, as a scale
 * change does on the subsampling page (ImageScaleListener).
 */
public final class ViewListener extends FullScreenDrawFailedListener implements OnMatrixChangedListener {
    public ViewListener(FullScreenFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onMatrixChanged(RectF rect) {
        // The new display rectangle is not read; only the fact that the matrix changed matters.
        this.fragment.refreshOverlays();
    }
}
