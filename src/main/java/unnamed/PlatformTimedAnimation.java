/*
 * Adapts a platform WindowInsetsAnimation to TimedAnimation and answers the getters from the
 * platform object.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * An insets animation from API 30 (WindowInsetsAnimationCompat's Impl30): the platform's
 * WindowInsetsAnimation holds its type, interpolator, duration and progress.
 */
public final class PlatformTimedAnimation extends TimedAnimation {
    public final WindowInsetsAnimation animation;

    public PlatformTimedAnimation(WindowInsetsAnimation animation) {
        super(animation.getTypeMask(), animation.getInterpolator(), animation.getDurationMillis());
        this.animation = animation;
    }

    @Override
    public long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public int getType() {
        return this.animation.getTypeMask();
    }

    @Override
    public void setProgress(float f) {
        // Progress goes to both the inherited field and the platform animation, so both hold the
        // same fraction.
        this.progress = f;
        this.animation.setFraction(f);
    }

    @Override
    public float getInterpolatedProgress() {
        // The platform applies its own interpolator to the fraction set above, rather than the one
        // passed to the superclass.
        return this.animation.getInterpolatedFraction();
    }
}
