/*
 * Static factory around the WindowInsetsAnimation constructor; callers must only reach it when
 * running on API 30 or higher, where that class exists.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** The API 30 calls of the insets animation (InterpolatorCompat on API 30 and above). */
public final class AnimationApi30 {
    private AnimationApi30() {
    }

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
