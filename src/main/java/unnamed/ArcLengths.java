/*
 * Holds a shared arc-length scratch table and a marker object, both reached statically with no
 * locking.
 */
package unnamed;

/**
 * The shared scratch table of ArcLengthTable (Compose ArcSpline's arc-length cache): the
 * cumulative lengths over a quarter turn in 91 one-degree steps. DEFAULT is the marker the
 * table's static setup reads.
 */
public final class ArcLengths {
    /**
     * Covers 0 to 90 degrees inclusive, hence 91 entries.
     */
    public static final float[] VALUES = new float[91];
    public static final Object DEFAULT = new Object();

    private ArcLengths() {
    }
}
