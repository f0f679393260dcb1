/*
 * Holds a fixed index with a mutable offset and size, so a resize updates the entry in place
 * instead of replacing it.
 */
package unnamed;

/** Where a keyed span item is: its index, its running offset and its size (offset and size change on resizes). */
public final class SpanEntry {
    public final int index;
    public int offset;
    public int size;

    public SpanEntry(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
