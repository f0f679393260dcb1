/*
 * Multiplies its fraction by the current bounds on each call, so the size follows the shape.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A corner size as a fraction of the shape's smaller side (Material's RelativeCornerSize): it
 * follows the bounds, so an adjustment by a fixed offset is not applied to it.
 */
public final class RelativeCornerSize implements LayoutValue {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // For example, percent 0.25 with 200 × 100 bounds gives 0.25 × 100 = 25; empty bounds give
        // 0.
        return this.percent * Math.min(bounds.width(), bounds.height());
    }
}
