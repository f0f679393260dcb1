/*
 * Collects items in insertion order in a deque that is created on the first enqueue.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingQueue implements Queueable, Clearable {
    public ArrayDeque pending;

    @Override
    public final void enqueue(Object item) {
        addLast(item);
    }

    // The deque is created with the first item.
    public final void addLast(Object item) {
        if (this.pending == null) {
            this.pending = new ArrayDeque();
        }
        this.pending.addLast(item);
    }

    @Override
    public final void clear() {
        // Before any item arrives the deque is null, so clear does nothing.
        if (this.pending != null) {
            this.pending.clear();
        }
    }
}
