/*
 * A plain ArrayDeque that grows past its initial capacity and rejects null elements.
 */
package unnamed;

import java.util.ArrayDeque;

/** The pending items of a BufferState, oldest first; the argument is the initial capacity. */
public final class ItemQueue extends ArrayDeque<Object> {
    public ItemQueue(int initialCapacity) {
        super(initialCapacity);
    }
}
