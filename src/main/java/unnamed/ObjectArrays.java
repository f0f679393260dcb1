/*
 * A zero-length array, so no element can ever be written into it.
 */
package unnamed;

/** The shared empty object array. */
public final class ObjectArrays {
    private ObjectArrays() {
    }

    public static final Object[] EMPTY = new Object[0];
}
