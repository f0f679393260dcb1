/*
 * Mutable node state written by setters. setDensity marks measure and layers pending, while every
 * other setter only stores its value. The pending flags and disposed are only ever set here, never
 * cleared, so they must be reset elsewhere for a later change to be noticed. The parent links form
 * the tree that findRootView climbs.
 */
package unnamed;

/**
 * A UI tree node (Compose's LayoutNode) as the node setters of ViewUpdateFunction (kinds 22-24)
 * drive it: the host it is attached to, its modifier, its composition locals and what it reads
 * from them (density, layout direction, view configuration), its modifier node chain, and the
 * measure/layer invalidations a layout direction change causes.
 */
public class AndroidViewHolder implements ViewHolderBase {
    public ViewReference host;
    public ComposeModifier modifier;
    public ParamsSource params;
    public final NodeChain nodeChain = new NodeChain();
    public DensityScale density;
    public Paint2 layoutDirection = Paint2.Ltr;
    public TextStyleX viewConfiguration;
    public AndroidViewHolder parent;
    public boolean measurePending;
    public boolean layersPending;
    public boolean disposed;

    public final void attachTo(ViewReference host) {
        this.host = host;
    }

    public final void setHostModifier(ComposeModifier modifier) {
        this.modifier = modifier;
    }

    public final void setDensity(DensityScale density) {
        // Compared by reference, so a new but equal density object still counts as a change, and
        // setting the same object again invalidates nothing.
        if (this.density != density) {
            this.density = density;
            invalidateMeasure();
            invalidateLayers();
        }
    }

    public final void setTextStyle(TextStyleX viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    public final void invalidateMeasure() {
        measurePending = true;
    }

    public final void invalidateLayers() {
        layersPending = true;
    }

    /** The topmost node of this node's tree, or null for a node with no parent. */
    public final AndroidViewHolder findRootView() {
        // Starts from parent, not this: a node without a parent gives null, and a direct child of
        // a root gives that root with no loop step.
        AndroidViewHolder root = parent;
        while (root != null && root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    public final void dispose() {
        disposed = true;
    }
}
