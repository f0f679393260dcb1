package unnamed;

/**
 * Two spacing values, stored as floats.
 */
public abstract class DimensionValues {
    public static final float smallSpacing;
    public static final float largeSpacing;

    static {
        smallSpacing = (float) 24.0d;
        largeSpacing = (float) 40.0d;
    }
}
