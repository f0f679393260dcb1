/*
 * Holds one shared static local whose default factory returns 0.0f; that value is used when no
 * ancestor provides one.
 */
package unnamed;

/** Material3 surface's composition local: the absolute tonal elevation (0 dp when none is provided). */
public final class SurfaceLocals {
    public static final StateRecordFactory local = new StateRecordFactory(() -> 0.0f);

    private SurfaceLocals() {
    }
}
