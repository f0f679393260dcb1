/*
 * Cycles a photo's zoom through three levels on double tap; it consumes the double tap but lets
 * single taps and the double tap's follow-up events through.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velveza.aifoto.plus.utilities.view.image.VelvezaPhotoView;

/**
 * Double tap on a page's zoomable image (kind 0: FullScreenFragment's VelvezaPhotoView): each
 * double tap zooms to the next level at the tapped point, medium, then maximum, then back to the
 * minimum, with the levels the page set on the view's scaleState.
 */
public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final int kind;
    public final Object owner;

    public DoubleTapListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // The owner is always cast to FullScreenFragment; with no binding there is no image, so
        // the tap is left unconsumed.
        FullScreenFragment fragment = (FullScreenFragment) this.owner;
        MediaItemBinding binding = fragment.binding;
        if (binding == null) {
            return false;
        }
        VelvezaPhotoView view = (VelvezaPhotoView) binding.mediaImage;
        ScaleState levels = view.scaleState;
        float scale = view.getScale();
        float x = e.getX();
        float y = e.getY();
        try {
            // With min 1, mid 2 and max 4, scale 1 goes to 2, 2 goes to 4, and 4 or more goes back
            // to 1, each time centred on the tapped point.
            if (scale < levels.midScale) {
                view.setScale(levels.midScale, x, y, true);
            } else if (scale < levels.maxScale) {
                view.setScale(levels.maxScale, x, y, true);
            } else {
                view.setScale(levels.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
            // getX() / getY() can throw this on some devices; the tap then zooms nothing.
        }
        // The double tap counts as consumed even when the caught exception skipped the zoom.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
