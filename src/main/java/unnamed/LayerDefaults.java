/*
 * Holds the default flag value, 0, for layer placement calls.
 */
package unnamed;

/** The defaults of a layer placement: no default argument replaced (flags 0). */
public final class LayerDefaults {
    private LayerDefaults() {
    }

    public static final int defaultFlags = 0;
}
