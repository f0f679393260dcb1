/*
 * Each delegate stores its offset relative to its parent, and positionIn adds these offsets up
 * toward an ancestor.
 */
package unnamed;

/**
 * The lookahead pass of a node's coordinator (Compose's LookaheadDelegate): its own position in the
 * parent, and the coordinates of that lookahead layout.
 */
public class LayoutDelegate extends PlaceableBase {
    public final Coordinator coordinator;
    public final NodeCoordinates lookaheadCoordinates;
    /** The int offset (IntOffsets) of this delegate in its parent's lookahead layout. */
    public long position;

    public LayoutDelegate(Coordinator coordinator) {
        this.coordinator = coordinator;
        // One coordinates object per delegate, created here and never replaced.
        this.lookaheadCoordinates = new NodeCoordinates(this);
    }

    /** The int offset of this delegate in the lookahead layout of ancestor: its positions summed up the parent chain. */
    public long positionIn(LayoutDelegate ancestor, boolean excludingAgainstRoot) {
        long offset = 0L;
        LayoutDelegate delegate = this;
        // Stops at ancestor without adding that ancestor's own position, or at the root when
        // ancestor is not above this delegate. Example: an own position of (10,5) and a parent
        // position of (3,2) under a grandparent ancestor give (13,7).
        while (delegate != null && delegate != ancestor) {
            offset = IntOffsets.plus(offset, delegate.position);
            Coordinator parent = delegate.coordinator.parent;
            delegate = parent != null ? parent.getDelegate() : null;
        }
        return offset;
    }
}
