/*
 * Holds one final interpolator, stored as given; no default replaces a null one.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** A motion's settings as InterpolatorAdapter reads them: the interpolator its animation runs with. */
public final class MotionSettings {
    public final TimeInterpolator interpolator;

    public MotionSettings(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }
}
