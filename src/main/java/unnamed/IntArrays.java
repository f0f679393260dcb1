/*
 * A zero-length array has no elements to change, so one instance can be shared everywhere.
 */
package unnamed;

/** The shared empty int array. */
public final class IntArrays {
    private IntArrays() {
    }

    public static final int[] EMPTY = new int[0];
}
