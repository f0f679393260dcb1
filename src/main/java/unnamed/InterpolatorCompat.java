/*
 * Picks a timed-animation implementation by API level. API 30 and above wraps the platform object
 * built by AnimationApi30, and older versions use LegacyTimedAnimation with the same three
 * arguments.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorCompat {

    public TimedAnimation impl;

    public InterpolatorCompat(int alpha, Interpolator interpolator, long n) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new PlatformTimedAnimation(AnimationApi30.create(alpha, interpolator, n));
        } else {
            this.impl = new LegacyTimedAnimation(alpha, interpolator, n);
        }
    }
}
