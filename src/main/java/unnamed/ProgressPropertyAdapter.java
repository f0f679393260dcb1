/*
 * Reads and writes an animated progress value on one of two targets, chosen by animationType. Type
 * 0 drives a progress indicator drawable whose stored fraction is exposed as a level from 0 to
 * 10000. When the drawable's range is active, setting the level also switches its shown value
 * between 0 and 1 through a lazily built animator, depending on whether the level lies inside the
 * range. Any other type passes the value to static methods on MaterialButton.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;

public final class ProgressPropertyAdapter extends PropertyAccessorBase {
    public final int animationType;

    public ProgressPropertyAdapter(int i) {
        this.animationType = i;
    }

    @Override
    public final float getProgress(Object object) {
        int i = this.animationType;
        switch (i) {
            case 0:
                // The fraction is scaled by 10000, so 0.25 reads as 2500.
                return ((ProgressIndicatorDrawable) object).spec.progress * 10000.0f;
            default:
                return MaterialButton.c((MaterialButton) object);
        }
    }

    @Override
    public final void setProgress(Object object, float f) {
        int i = this.animationType;
        switch (i) {
            case 0:
                ProgressIndicatorDrawable progressIndicatorDrawable = (ProgressIndicatorDrawable) object;
                // This is the inverse of getProgress: a level of 2500 stores 0.25. The drawable is
                // then redrawn.
                progressIndicatorDrawable.spec.progress = f / 10000.0f;
                progressIndicatorDrawable.invalidateSelf();
                // The level is truncated to an int for the range test below.
                int i2 = (int) f;
                ProgressRange range2 = progressIndicatorDrawable.range;
                if (range2.isActive(true)) {
                    Context context = progressIndicatorDrawable.context;
                    // The animator and both interpolators are built once, on the first update
                    // while the range is active: 500 ms, running from 0 to 1.
                    if (progressIndicatorDrawable.animator == null) {
                        int i3 = ThemeAttrs.motionEasingStandardInterpolator;
                        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
                        progressIndicatorDrawable.showInterpolator = ThemeInterpolators.resolve(context, i3, linearInterpolator);
                        progressIndicatorDrawable.hideInterpolator = ThemeInterpolators.resolve(context, ThemeAttrs.motionEasingEmphasizedAccelerateInterpolator, linearInterpolator);
                        progressIndicatorDrawable.animator = new ValueAnimator();
                        progressIndicatorDrawable.animator.setDuration(500L);
                        progressIndicatorDrawable.animator.setFloatValues(0.0f, 1.0f);
                        progressIndicatorDrawable.animator.setInterpolator(null);
                        progressIndicatorDrawable.animator.addUpdateListener(new ProgressListener(0, progressIndicatorDrawable));
                    }
                    float f2 = 0.0f;
                    float f3 = i2;
                    // A level inside [min * 10000, max * 10000] targets shown (1), otherwise
                    // hidden (0). For example, with min 0.2 and max 0.8, 5000 shows and 9000
                    // hides.
                    if (f3 >= range2.min * 10000.0f && f3 <= range2.max * 10000.0f) {
                        f2 = 1.0f;
                    }
                    // Only a change of target animates. Any running animation is cancelled, then
                    // start runs toward shown and reverse runs toward hidden, each with its own
                    // interpolator.
                    if (f2 != progressIndicatorDrawable.shown) {
                        if (progressIndicatorDrawable.animator.isRunning()) {
                            progressIndicatorDrawable.animator.cancel();
                        }
                        progressIndicatorDrawable.shown = f2;
                        if (f2 == 1.0f) {
                            progressIndicatorDrawable.currentInterpolator = progressIndicatorDrawable.showInterpolator;
                            progressIndicatorDrawable.animator.start();
                        } else {
                            progressIndicatorDrawable.currentInterpolator = progressIndicatorDrawable.hideInterpolator;
                            progressIndicatorDrawable.animator.reverse();
                        }
                    } else if (!progressIndicatorDrawable.animator.isRunning()) {
                        progressIndicatorDrawable.spec.shown = f2;
                        progressIndicatorDrawable.invalidateSelf();
                    }
                    return;
                }
                // When the range is inactive, only the progress changes and visibility is left
                // alone.
                return;
            default:
                MaterialButton.d((MaterialButton) object, f);
                return;
        }
    }
}
