/*
 * Default lookup for StreamItemList implementers that returns the first item with a matching id,
 * or null.
 */
package unnamed;

import java.util.ArrayList;

public interface EntryFinder {
    default Item obtain(int i) {
        ArrayList<Item> tmp = ((StreamItemList) this).items;
        for (Item d : tmp) {
            if (d.id == i) {
                return d;
            }
        }
        return null;
    }
}
