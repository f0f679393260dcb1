/*
 * Value type holding one color, always ColorUtils.DEFAULT_COLOR because the only constructor sets
 * nothing else; colors are compared through ColorUtils.isEqual.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long j = ColorUtils.DEFAULT_COLOR;
        color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleColor = (RippleConfiguration) obj;
        return ColorUtils.isEqual(this.color, rippleColor.color);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.DEFAULT_HASH;
        // The hash is the color's Long hash times 31.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        // rippleAlpha is always printed as null, because the class has no such field.
        return "RippleConfiguration(color=" + ColorUtils.toDisplayString(this.color) + ", rippleAlpha=null)";
    }
}
