/*
 * Gives a fixed corner size that is limited by the rectangle it is measured against. measure
 * passes the stored size to FloatRanges.clamp with bounds 0 and half the shorter side, which is 15
 * for a 30 by 100 rectangle. equals and hashCode use only the size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements RectMeasurer {

    public final float size;


    public FixedCornerSize(float f) {
        this.size = f;

    }

    @Override
    public final float measure(RectF rectF) {
        float fMin = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        return FloatRanges.clamp(this.size, 0.0f, fMin);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        FixedCornerSize fixedCornerSize = o instanceof FixedCornerSize ? (FixedCornerSize) o : null;
        if (fixedCornerSize == null) {
            return false;
        }
        return this.size == fixedCornerSize.size;
    }

    public final int hashCode() {
        float f = this.size;
        return Arrays.hashCode(new Object[]{(Object) Float.valueOf(f)});
    }

}
