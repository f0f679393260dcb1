/*
 * Read-only lookup by position; implementations decide what an out-of-range index does.
 */
package unnamed;

/** A list of entries by position (get). */
public interface ItemEntryList {
    ItemEntry get(int index);
}
