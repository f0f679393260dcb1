/*
 * Drives a window-insets animation one frame at a time. On each ValueAnimator update it feeds the
 * animated fraction into the animation and builds insets in which the animated types are
 * interpolated between start and end while the other types keep their start values. It then
 * dispatches that progress to the view, with this animation as the only item in the list. The
 * builder class is chosen by SDK level.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class WindowInsetsAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final InterpolatorCompat animation;
    public final InsetsHolder startInsets;
    public final InsetsHolder endInsets;
    /**
     * Bit mask of the inset types being animated; bits 1 through 512 are checked, one at a time.
     */
    public final int types;
    public final View view;

    public WindowInsetsAnimator(InterpolatorCompat animation, InsetsHolder startInsets, InsetsHolder endInsets, int i, View view) {
        this.animation = animation;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.types = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedFraction = animator.getAnimatedFraction();
        InterpolatorCompat animation = this.animation;
        AnimationImpl impl = animation.impl;
        impl.setFraction(animatedFraction);
        InsetsHolder startInsetsVar = this.startInsets;
        InsetsImpl startFrame = startInsetsVar.impl;
        // The interpolated fraction, not the raw one, decides how far the insets have moved.
        float adjustedProgress = impl.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsAnimations.DEFAULT_INTERPOLATOR;
        WindowInsetsCompatBuilder builder;
        int i = Build.VERSION.SDK_INT;
        // Builders are checked from SDK 36 down to the base builder below API 30; each one starts
        // from the start insets.
        if (i >= 36) {
            builder = new InsetsBuilderApi36(startInsetsVar);
        } else if (i >= 35) {
            builder = new InsetsBuilderApi35(startInsetsVar);
        } else if (i >= 34) {
            builder = new InsetsBuilderApi34(startInsetsVar);
        } else if (i >= 31) {
            builder = new InsetsBuilderApi31(startInsetsVar);
        } else if (i >= 30) {
            builder = new InsetsListener2(startInsetsVar);
        } else {
            builder = new WindowInsetsCompatBuilder(startInsetsVar);
        }
        // Types not being animated keep their start insets; animated ones move towards the end insets
        for (int type = 1; type <= 512; type <<= 1) {
            if ((this.types & type) == 0) {
                builder.setInsets(type, startFrame.getInsets(type));
            } else {
                InsetsCompat start = startFrame.getInsets(type);
                InsetsCompat end = this.endInsets.impl.getInsets(type);
                float left = start.left - end.left;
                float remaining = 1.0F - adjustedProgress;
                // Start is inset by (start - end) × (1 - progress), rounded by adding 0.5 and then
                // truncating; for example, start left 100, end left 0 and progress 0.25 give 100 ×
                // 0.75 + 0.5 = 75.5, so 75.
                builder.setInsets(type, InsetsHolder.inset(start, (int) (left * remaining + 0.5),
                        (int) ((start.top - end.top) * remaining + 0.5),
                        (int) ((start.right - end.right) * remaining + 0.5),
                        (int) ((start.bottom - end.bottom) * remaining + 0.5)));
            }
        }
        InsetsHolder adjustedInsets = builder.build();
        List animations = Collections.singletonList(animation);
        // The adjusted insets go to the view together with a one-element list that holds this
        // animation.
        InsetsAnimations.dispatchProgress(this.view, adjustedInsets, animations);
    }
}
