/*
 * count is the list's size taken once at construction, while get reads the live list and throws
 * outside 0 to size-1.
 */
package unnamed;

import java.util.List;

/**
 * One page of media as the list differ compares it (paging's placeholder-padded list): count is
 * the number of positions and get(position) the item there.
 */
public class MediaPage implements MediaSnapshot {
    public final List items;
    public final int count;

    public MediaPage(List items) {
        this.items = items;
        this.count = items.size();
    }

    public final Object get(int position) {
        return this.items.get(position);
    }
}
