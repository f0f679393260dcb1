/*
 * Adapts MotionSettings to the platform Interpolator. Each call reads delegate.interpolator anew
 * instead of keeping a copy.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
    public final MotionSettings delegate;

    public InterpolatorAdapter(MotionSettings delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float getInterpolation(float input) {
        return delegate.interpolator.getInterpolation(input);
    }
}
