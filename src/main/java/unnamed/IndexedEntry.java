/*
 * Immutable pairing of an item with its integer index.
 */
package unnamed;

public final class IndexedEntry {
    public final ItemContent item;
    public final int index;

    public IndexedEntry(int i, ItemContent item) {
        this.index = i;
        this.item = item;
    }
}
