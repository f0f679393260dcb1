/*
 * Immutable value holding three colors, packed as longs, for a sheet list item. Equality, hashing
 * and text form all go through ColorUtils, field by field.
 */
package unnamed;

public final class SheetListItemColors {
    public final long titleColor;

    public final long subtitleColor;

    public final long backgroundColor;

    public SheetListItemColors(long titleColor, long subtitleColor, long backgroundColor) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SheetListItemColors)) {
            return false;
        }
        SheetListItemColors that = (SheetListItemColors) other;
        // Fields are compared with ColorUtils.colorEquals in order title, subtitle, background,
        // and the first mismatch returns false.
        if (!ColorUtils.colorEquals(this.titleColor, that.titleColor)) {
            return false;
        }
        if (!ColorUtils.colorEquals(this.subtitleColor, that.subtitleColor)) {
            return false;
        }
        return ColorUtils.colorEquals(this.backgroundColor, that.backgroundColor);
    }

    @Override
    public final int hashCode() {
        int h = ColorUtils.STABILITY;
        // Standard 31-multiplier combination: title's hash seeds it, subtitle is mixed in by
        // Exceptions.mixHash, and background's hash is added last. This agrees with equals as long
        // as colorEquals compares the raw long values.
        int result = Long.hashCode(this.titleColor);
        result = Exceptions.mixHash(this.subtitleColor, result * 31, 31);
        return Long.hashCode(this.backgroundColor) + result;
    }

    @Override
    public final String toString() {
        // Each color is rendered by ColorUtils.toColorString rather than as a raw long.
        String title = ColorUtils.toColorString(this.titleColor);
        String subtitle = ColorUtils.toColorString(this.subtitleColor);
        String background = ColorUtils.toColorString(this.backgroundColor);
        return Exceptions.buildString(
                Exceptions.newBuilder("SheetListItemColors(titleColor=", title, ", subtitleColor=", subtitle,
                        ", backgroundColor="),
                background, ")");
    }
}
