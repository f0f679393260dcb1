/*
 * Adapts a Compose CubicBezierEasing to FloatScaler: scale maps a time fraction to progress along
 * the curve. Equality, hash and text all come from the wrapped easing, so two instances built from
 * the same four control values are equal.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

/**
 * A cubic easing curve from (0,0) to (1,1) with control points (a,b) and (c,d), as a FloatScaler:
 * scale(fraction) is Compose's CubicBezierEasing.transform.
 */
public final class CubicBezier implements FloatScaler {
    public final CubicBezierEasing easing;

    public CubicBezier(float a, float b, float c, float d) {
        this.easing = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float scale(float fraction) {
        // Example: for the control values (0.4, 0, 0.2, 1), a fraction of 0 gives 0 and a fraction
        // of 1 gives 1, the curve's fixed end points.
        return this.easing.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicBezier && this.easing.equals(((CubicBezier) other).easing);
    }

    @Override
    public int hashCode() {
        return this.easing.hashCode();
    }

    @Override
    public String toString() {
        return this.easing.toString();
    }
}
