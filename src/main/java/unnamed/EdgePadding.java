/*
 * An immutable dp padding value with value equality, a hash consistent with it, and a
 * Compose-style text form.
 */
package unnamed;

/**
 * Padding on the four edges, in dp: start, top, end, bottom. Equal when all four are equal.
 */
public final class EdgePadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgePadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EdgePadding)) {
            return false;
        }
        EdgePadding that = (EdgePadding) other;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, matching Float.hashCode
        // below, so equal paddings always hash alike.
        return Float.compare(this.start, that.start) == 0 && Float.compare(this.top, that.top) == 0
                && Float.compare(this.end, that.end) == 0 && Float.compare(this.bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31
                + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        // Each value prints with .dp after Java's float text, e.g. start 8f gives start=8.0.dp.
        return "PaddingValues(start=" + this.start + ".dp, top=" + this.top + ".dp, end=" + this.end
                + ".dp, bottom=" + this.bottom + ".dp)";
    }
}
