/*
 * Republishes DimensionValues.DEFAULT_SIZE as a float constant under this class.
 */
package unnamed;

public abstract class DimensionConstants {
    public static final float DEFAULT_SIZE = DimensionValues.DEFAULT_SIZE;
}
