/*
 * Forwards each frame of a value animation to the owning controller's applyAlpha. It passes the
 * two stored views and the animation's current fraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AlphaController owner;
    public final View fromView;
    public final View toView;

    public AlphaUpdateListener(AlphaController alphaController, View view, View view2) {
        this.owner = alphaController;
        this.fromView = view;
        this.toView = view2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View targetView = this.toView;
        // getAnimatedFraction gives the interpolated fraction used for the latest frame, normally
        // running from 0 at the start to 1 at the end.
        float ratio = valueAnimator.getAnimatedFraction();
        this.owner.applyAlpha(this.fromView, targetView, ratio);
    }
}
