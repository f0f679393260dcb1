/*
 * Wraps another LayoutValue and shifts its corner size by a constant, recomputed from the given
 * bounds on each call. Equality and hashing use both fields.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A corner size adjusted by a fixed amount (Material's AdjustedCornerSize): the other size plus
 * the adjustment, never below 0.
 */
public final class NegatedOffset implements LayoutValue {
    public final float adjustment;
    public final LayoutValue other;

    public NegatedOffset(float adjustment, LayoutValue other) {
        this.adjustment = adjustment;
        this.other = other;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // For example, an inner size of 12 with an adjustment of -4 gives 8, while an adjustment
        // of -20 gives -8, clamped to 0.
        return Math.max(0.0f, this.other.getCornerSize(bounds) + this.adjustment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NegatedOffset)) {
            return false;
        }
        NegatedOffset that = (NegatedOffset) obj;
        // The adjustment must match exactly under float ==, and the inner value's own equals
        // decides the rest.
        return this.other.equals(that.other) && this.adjustment == that.adjustment;
    }

    @Override
    public int hashCode() {
        // Combines the boxed adjustment with the hash of the inner value.
        return java.util.Arrays.hashCode(new Object[]{this.adjustment, this.other});
    }
}
