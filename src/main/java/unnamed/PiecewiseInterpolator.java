/*
 * Interpolator over evenly spaced sample values; inputs at or beyond the ends return exactly 0 or
 * 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] fArr) {
        this.values = fArr;
        this.step = 1.0f / ((float) (fArr.length - 1));
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        // The segment index is capped so that min + 1 stays in range, which needs at least two
        // values. With five values the step is 0.25, and f of 0.6 gives segment 2 at local
        // position 0.4.
        int min = Math.min((int) (((float) (this.values.length - 1)) * f), this.values.length - 2);
        return Exceptions.interpolate(this.values[min + 1], this.values[min], (f - (((float) min) * this.step)) / this.step, this.values[min]);
    }
}
