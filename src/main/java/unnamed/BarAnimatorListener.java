/*
 * Puts the bar's view back at its resting values when a show animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends a bar's show animation (kind 1 the slide, 3 the fade and scale) with the view at rest. */
public final class BarAnimatorListener extends AnimatorListenerAdapter {
    public final TransientBottomBar bar;
    public final int kind;

    public BarAnimatorListener(TransientBottomBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only kind 1 resets translation. Every other kind, 3 included, sets alpha and both scales
        // back to 1, which undoes any partial fade or scale.
        if (this.kind == 1) {
            this.bar.view.setTranslationY(0.0f);
        } else {
            this.bar.view.setAlpha(1.0f);
            this.bar.view.setScaleX(1.0f);
            this.bar.view.setScaleY(1.0f);
        }
    }
}
