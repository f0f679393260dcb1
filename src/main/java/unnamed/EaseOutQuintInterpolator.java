/*
 * Ease-out curve f(t) = (t - 1)^5 + 1 for every kind: f(0) = 0, f(0.5) = 0.96875 and f(1) = 1, so
 * motion starts fast and settles.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int kind;

    public EaseOutQuintInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float value) {
        switch (this.kind) {
            default:
                float v1 = value - 1.0f;
                return (v1 * v1 * v1 * v1 * v1) + 1.0f;
        }
    }
}
