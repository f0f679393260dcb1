/*
 * One instance shared by all callers, so it stays empty only while nobody inserts into it.
 */
package unnamed;

/** A shared empty ObjectArrayList. */
public final class ObjectArrayLists {
    public static final ObjectArrayList EMPTY = new ObjectArrayList();

    private ObjectArrayLists() {
    }
}
