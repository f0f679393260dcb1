/*
 * Stores both bounds and both mappers as given, checking neither that min ≤ max nor that the
 * mappers are non-null.
 */
package unnamed;

/**
 * A color space's transfer functions with their valid range (Compose's Rgb: its OETF and EOTF are
 * clamped to [min, max]); MappedDoubleFunction applies them.
 */
public final class ScaleMapping {
    public final double min;
    public final double max;
    public final DoubleMapper inner;
    public final DoubleMapper outer;

    public ScaleMapping(double min, double max, DoubleMapper inner, DoubleMapper outer) {
        this.min = min;
        this.max = max;
        this.inner = inner;
        this.outer = outer;
    }
}
