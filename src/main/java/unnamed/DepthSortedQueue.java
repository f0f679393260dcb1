/*
 * Wraps a depth-ordered set: callers queue layout nodes through add, and the public set is read
 * directly.
 */
package unnamed;

/**
 * A depth-sorted node queue (as Compose's DepthSortedSet): set holds the queued
 * nodes, shallowest first; add adds one. The int is a kind id the constructor takes; it selects nothing here.
 */
public final class DepthSortedQueue {
    public final DepthOrderedSet set = new DepthOrderedSet();

    public DepthSortedQueue(int kind) {
    }

    public void add(QueuedLayoutNode node) {
        // Adding a node that is already queued leaves the set unchanged.
        this.set.add(node);
    }
}
