/*
 * Wraps an object array so it can be handed on and iterated as a list; the array is kept as given.
 */
package unnamed;

/**
 * Holds an array of items (the array behind a read-only array view, as Kotlin's ArrayAsCollection
 * keeps it), so it can be iterated as a list.
 */
public final class ArrayHolder {
    public final Object[] items;

    public ArrayHolder(Object[] items) {
        this.items = items;
    }
}
