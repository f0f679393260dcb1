/*
 * Applies each animation frame's value to the bar's view, and the kind decides which property
 * changes.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Moves a bar's view along its show animation: kind 0 the alpha, 1 the scale, 2 the slide offset. */
public final class BarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TransientBottomBar bar;
    public final int kind;

    public BarAnimatorUpdateListener(TransientBottomBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Kinds 0 and 1 expect a Float and every other kind an Integer; an animator of the wrong
        // type makes the cast throw ClassCastException.
        Object value = animator.getAnimatedValue();
        switch (this.kind) {
            case 0:
                this.bar.view.setAlpha((Float) value);
                break;
            case 1:
                this.bar.view.setScaleX((Float) value);
                // One value drives both axes, so the view scales evenly.
                this.bar.view.setScaleY((Float) value);
                break;
            default:
                // The int is widened to a float for setTranslationY.
                this.bar.view.setTranslationY((Integer) value);
                break;
        }
    }
}
