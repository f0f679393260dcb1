/*
 * Holds constants only; the private constructor prevents instances.
 */
package unnamed;

/** Defaults of vector paths (Compose's DefaultFillType: PathFillType.NonZero, 0). */
public final class VectorDefaults {
    public static final int FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
