/*
 * Adapts the image view's state callbacks to the view's own scale listener. Each zoom change is
 * forwarded with its scale and origin to whatever listener the view holds at that moment, and
 * centre changes are ignored.
 */
package unnamed;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView;

/** Passes SubsamplingScaleImageView's zoom changes to the view's scaleChangedListener. */
public final class StateChangedHandler implements SubsamplingScaleImageView.OnStateChangedListener {
    public final VelvezaSubsamplingScaleImageView view;

    public StateChangedHandler(VelvezaSubsamplingScaleImageView view) {
        this.view = view;
    }

    @Override
    public final void onScaleChanged(float newScale, int origin) {
        OnImageScaleChangedListener listener = this.view.scaleChangedListener;
        // The listener is read once into a local, so one cleared in between does not lead to a
        // call on null.
        if (listener != null) {
            listener.onScaleChanged(newScale, origin);
        }
    }

    @Override
    public final void onCenterChanged(PointF newCenter, int origin) {
    }
}
