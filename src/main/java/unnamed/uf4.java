package unnamed;

/**
 * A depth-sorted node queue (as Compose's DepthSortedSet): Y holds the queued
 * nodes, shallowest first; C adds one. The int is a kind id the constructor takes; it selects nothing here.
 */
public final class uf4 {
    public final DepthOrderedSet Y = new DepthOrderedSet();

    public uf4(int kind) {
    }

    public void C(QueuedLayoutNode node) {
        this.Y.add(node);
    }
}
