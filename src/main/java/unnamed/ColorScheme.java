/*
 * Immutable trio of packed colours with value equality, plus light and dark presets built from
 * ARGB constants.
 */
package unnamed;

/**
 * Colours of the QR scanner screens: the panels behind the illustration and the prompt, the
 * prompt's title and its description. LIGHT and DARK follow the system theme (ThemeColors.current).
 */
public final class ColorScheme {
    /**
     * Each ARGB int shifted left 32 bits is a packed sRGB Compose colour; for example, 0xFF1B1B1F
     * becomes 0xFF1B1B1F00000000.
     */
    public static final ColorScheme LIGHT = new ColorScheme(0xFFFFFFFFL << 32, 0xFF1B1B1FL << 32, 0xFF5F6368L << 32);
    public static final ColorScheme DARK = new ColorScheme(0xFF1E1E1EL << 32, 0xFFFFFFFFL << 32, 0xFFBDC1C6L << 32);

    /** Packed Compose colours (Color.value). */
    public final long panelColor;
    public final long titleColor;
    public final long bodyColor;

    public ColorScheme(long panelColor, long titleColor, long bodyColor) {
        this.panelColor = panelColor;
        this.titleColor = titleColor;
        this.bodyColor = bodyColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorScheme)) return false;
        ColorScheme that = (ColorScheme) other;
        // Compares raw longs, so schemes are equal exactly when all three packed values match,
        // which keeps equals consistent with hashCode.
        return panelColor == that.panelColor && titleColor == that.titleColor && bodyColor == that.bodyColor;
    }

    @Override
    public int hashCode() {
        // A 31-based hash over all three fields in field order, so swapping title and body colours
        // usually changes the hash.
        return (Long.hashCode(panelColor) * 31 + Long.hashCode(titleColor)) * 31 + Long.hashCode(bodyColor);
    }
}
