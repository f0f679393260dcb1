/*
 * A value type pairing a packed long color with an icon button color set. Equality and hashing use
 * both fields, and the color is compared and printed through ColorValue helpers.
 */
package unnamed;

public final class OutlinedCancelIconButtonColors {

    public final long tint;
    public final IconButtonColorSet iconButtonColors;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutlinedCancelIconButtonColors)) {
            return false;
        }
        OutlinedCancelIconButtonColors other_colors = (OutlinedCancelIconButtonColors) other;
        // The tint is compared through ColorValue.equalsValue rather than with ==.
        if (!ColorValue.equalsValue(tint, other_colors.tint)) {
            return false;
        }
        if (!ValueChecks.areEqual(iconButtonColors, other_colors.iconButtonColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colors_color = ColorValue.hashBase;
        // The hash is 31 times the tint's Long hash plus the color set's hash, so for example tint
        // hash 2 and set hash 5 give 67.
        int color_hc = Long.hashCode(tint);
        color_hc *= 31;
        return iconButtonColors.hashCode() + color_hc;
    }

    @Override
    public final String toString() {
        return "OutlinedCancelIconButtonColors(tint=" + ColorValue.describe(tint) + ", iconButtonColors=" + iconButtonColors + ")";
    }

    public OutlinedCancelIconButtonColors(long tint, IconButtonColorSet iconButtonColors) {
        this.tint = tint;
        this.iconButtonColors = iconButtonColors;
    }
}
