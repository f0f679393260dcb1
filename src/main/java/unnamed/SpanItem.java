/*
 * An immutable pair of an int key and an int size, fixed at construction.
 */
package unnamed;

/** An item of a span list: its key and its size (in spans or pixels). */
public final class SpanItem {
    public final int key;
    public final int size;

    public SpanItem(int key, int size) {
        this.key = key;
        this.size = size;
    }
}
