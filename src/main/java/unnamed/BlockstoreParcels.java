/*
 * A mutable static int that stays 0 until a caller sets it.
 */
package unnamed;

/** The blockstore service's call version that the retrieve call reads before writing. */
public final class BlockstoreParcels {
    public static int token = 0;

    private BlockstoreParcels() {
    }
}
