/*
 * Adds nothing to TimedAnimation: the constructor passes type, interpolator and duration straight
 * to the superclass.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * An insets animation before API 30 (WindowInsetsAnimationCompat's Impl21): its type, interpolator,
 * duration and progress are kept here.
 */
public final class LegacyTimedAnimation extends TimedAnimation {
    public LegacyTimedAnimation(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }
}
