/*
 * Climbs the coordinator parent chain from a delegate and returns the highest delegate reached.
 */
package unnamed;

/** Finds a delegate's lookahead root: the topmost delegate reached through parents that have one. */
public final class LookaheadRoots {
    private LookaheadRoots() {
    }

    public static LayoutDelegate rootOf(LayoutDelegate delegate) {
        LayoutDelegate root = delegate;
        Coordinator parent = root.coordinator.parent;
        // Stops at a null parent or at the first parent without a delegate; if the starting
        // coordinator has no parent, the delegate itself is returned.
        while (parent != null && parent.getDelegate() != null) {
            root = parent.getDelegate();
            parent = root.coordinator.parent;
        }
        return root;
    }
}
