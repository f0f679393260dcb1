package unnamed;

/**
 * Two spacing values, stored as floats.
 */
public abstract class DimensionValues {
    public static final float smallSpacing;
    public static final float largeSpacing;
    /** The default elevation of a list item (material3's ListItemDefaults.Elevation, 0 dp). */
    public static final float DEFAULT_SIZE = 0.0f;

    static {
        smallSpacing = (float) 24.0d;
        largeSpacing = (float) 40.0d;
    }
}
