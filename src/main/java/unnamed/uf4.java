package unnamed;

/**
 * R8's name for a depth-sorted node queue (as Compose's DepthSortedSet): Y holds the queued
 * nodes, shallowest first; C adds one. The int is the R8 kind id the merged constructor takes and selects nothing here.
 */
public final class uf4 {
    public final fy4 Y = new fy4();

    public uf4(int kind) {
    }

    public void C(oi2 node) {
        this.Y.add(node);
    }
}
