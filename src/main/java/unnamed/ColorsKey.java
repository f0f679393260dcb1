/*
 * Value object pairing an AppBarColors with a title color packed into a long, so the pair can be
 * compared, hashed and printed as one key.
 */
package unnamed;

public final class ColorsKey {
    public final AppBarColors appBarColors;
    public final long titleColor;

    public ColorsKey(AppBarColors appBarColors, long j) {
        this.appBarColors = appBarColors;
        this.titleColor = j;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof ColorsKey)) {
                return false;
            }
            ColorsKey colorsKey = (ColorsKey) other;
            // The colors are compared through Checks.areEqual and the title color through
            // ColorUtils.valueEquals, not with == on the raw long.
            if (!Checks.areEqual(this.appBarColors, colorsKey.appBarColors)) {
                return false;
            }
            if (!ColorUtils.valueEquals(this.titleColor, colorsKey.titleColor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // appBarColors must be non-null here, or hashCode throws NullPointerException; the result
        // is appBarColors' hash times 31 plus the long's hash.
        int i = this.appBarColors.hashCode() * 31;
        int i1 = ColorUtils.STABILITY;
        return Long.hashCode(this.titleColor) + i;
    }

    @Override
    public final String toString() {
        // The title color is printed through ColorUtils.describe rather than as the raw long.
        String s = ColorUtils.describe(this.titleColor);
        return "VelvezaTopAppBarColors(appBarColors=" + this.appBarColors + ", titleColor=" + s + ")";
    }
}
