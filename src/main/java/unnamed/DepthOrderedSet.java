/*
 * Keeps queued layout nodes in a TreeSet whose order comes from the comparator built in the
 * constructor.
 */
package unnamed;

import java.util.TreeSet;

/**
 * The sorted set behind a DepthSortedQueue: nodes ordered by depth (shallowest first), ties broken by
 * identity hash so that distinct nodes of one depth are all kept.
 */
public final class DepthOrderedSet extends TreeSet<QueuedLayoutNode> {
    public DepthOrderedSet() {
        super((first, second) -> {
            int byDepth = Integer.compare(first.depth, second.depth);
            // When depths are equal, the order falls back to identity hash. A node added twice
            // compares equal to itself, so it is stored once.
            return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
        });
    }
}
