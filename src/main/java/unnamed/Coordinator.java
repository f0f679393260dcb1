/*
 * Maps points between nested layout layers that are only translated, never scaled. Each layer
 * holds an int offset in its parent, and a point moves up the tree by adding, as a packed float
 * offset, the offset of each layer it leaves. positionOf lifts a point and this layer's origin
 * into the layers' nearest shared ancestor and subtracts them. The other conversions go through
 * the root, and localBoundingBoxOf builds on positionOf.
 */
package unnamed;

/**
 * One layer of a node's layout (Compose's NodeCoordinator): its parent layer, its int offset in the
 * parent, its measured size, the lookahead delegate when the node takes part in a lookahead pass,
 * and the node it wraps. Float offsets are packed as in MathUtils, int offsets as in IntOffsets.
 */
public class Coordinator implements Coordinates {
    /**
     * Null at the root; depth and toAncestor stop there.
     */
    public Coordinator parent;
    public final LayoutNode layoutNode;
    /** The int offset of this layer in its parent. */
    public long position;
    public int width;
    public int height;
    public LayoutDelegate delegate;
    public final Node node = new Node();
    /** Set once the coordinates were read (Compose re-runs placement callbacks for such nodes). */
    public boolean coordinatesUsed;

    public Coordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The node of a layout and its chain of coordinators, outermost first. */
    public static final class LayoutNode {
        public final NodeChain nodes = new NodeChain();
    }

    public static final class NodeChain {
        public Object outerCoordinator;
    }

    /** The modifier node a coordinator wraps; attached while it is in the composition. */
    public static final class Node {
        public boolean attached;
    }

    public final Node getNode() {
        return node;
    }

    public final LayoutDelegate getDelegate() {
        return delegate;
    }

    public final void prepare() {
        this.coordinatesUsed = true;
    }

    /**
     * Each 32-bit half is turned from int to float separately and the float's bits go back into
     * the same half; the mask keeps a negative low half's sign bits out of the high half, so (3,
     * -2) becomes (3.0f, -2.0f).
     */
    private static long toFloatOffset(long intOffset) {
        return ((long) Float.floatToRawIntBits((float) (int) (intOffset >> 32)) << 32)
                | (Float.floatToRawIntBits((float) (int) intOffset) & 0xffffffffL);
    }

    /**
     * Counts parent links: 0 for the root, 1 for its child.
     */
    private int depth() {
        int depth = 0;
        for (Coordinator c = parent; c != null; c = c.parent) {
            depth++;
        }
        return depth;
    }

    /** The nearest layer that is this one or an ancestor of both. */
    public final Coordinator commonAncestor(Coordinator other) {
        Coordinator a = this;
        Coordinator b = other;
        int da = a.depth();
        int db = b.depth();
        // A layer at depth 3 first climbs 2 levels to match one at depth 1; after that, both climb
        // one level per step until they meet.
        while (da > db) {
            a = a.parent;
            da--;
        }
        while (db > da) {
            b = b.parent;
            db--;
        }
        // Layers in different trees both reach null in the same step, so null comes back, which
        // toAncestor reads as the root.
        while (a != b) {
            a = a.parent;
            b = b.parent;
        }
        return a;
    }

    /** relative moved from this layer into ancestor's space. */
    private long toAncestor(Coordinator ancestor, long relative) {
        long offset = relative;
        // The ancestor's own offset is left out: a layer at (2, 0) inside one at (5, 5) maps (1,
        // 1) to (8, 6) in the root but to (3, 1) in its parent.
        for (Coordinator c = this; c != null && c != ancestor; c = c.parent) {
            offset = MathUtils.plus(offset, toFloatOffset(c.position));
        }
        return offset;
    }

    /** The position of a point of source (relativeToSource in its space) in this layer's space. */
    public final long positionOf(Coordinates source, long relativeToSource) {
        if (source instanceof NodeCoordinates) {
            return MathUtils.minus(0L, ((NodeCoordinates) source).positionInOther(this, MathUtils.minus(0L, relativeToSource)));
        }
        if (source instanceof Coordinator) {
            Coordinator other = (Coordinator) source;
            Coordinator common = commonAncestor(other);
            // Both points are lifted into the shared ancestor: a source at (5, 0) there maps (1,
            // 1) to (6, 1), and subtracting this layer's origin at (2, 0) gives (4, 1).
            return MathUtils.minus(other.toAncestor(common, relativeToSource), toAncestor(common, 0L));
        }
        return MathUtils.minus(source.localToRoot(relativeToSource), localToRoot(0L));
    }

    @Override
    public long calculatePositionIn(Coordinates other, long relativeToSourceIncludingScale) {
        return MathUtils.minus(localToRoot(relativeToSourceIncludingScale), other.localToRoot(0L));
    }

    @Override
    public BoundsRect localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds) {
        // A source at (10.5, 20) with size 30 x 40 gives left 10 (the int cast truncates), top 20,
        // right 40 and bottom 60.
        long topLeft = positionOf(sourceCoordinates, 0L);
        long size = sourceCoordinates.getSize();
        BoundsRect rect = new BoundsRect();
        rect.left = (int) MathUtils.packedX(topLeft);
        rect.top = (int) MathUtils.packedY(topLeft);
        rect.right = rect.left + (int) (size >> 32);
        rect.bottom = rect.top + (int) size;
        // Clipping keeps the box inside this layer's own 0..width and 0..height.
        if (clipBounds) {
            rect.left = Math.max(rect.left, 0);
            rect.top = Math.max(rect.top, 0);
            rect.right = Math.min(rect.right, width);
            rect.bottom = Math.min(rect.bottom, height);
        }
        return rect;
    }

    @Override
    public long localToRoot(long relativeToLocal) {
        return toAncestor(null, relativeToLocal);
    }

    @Override
    public long localToWindow(long relativeToLocal) {
        return localToRoot(relativeToLocal);
    }

    @Override
    public long windowToLocal(long relativeToWindow) {
        // Layers are only translated, so subtracting this layer's origin in root space undoes
        // localToRoot.
        return MathUtils.minus(relativeToWindow, localToRoot(0L));
    }

    @Override
    public Coordinates getParentCoordinates() {
        return parent;
    }

    @Override
    public long getSize() {
        return IntOffsets.pack(width, height);
    }

    @Override
    public boolean isAttached() {
        return node.attached;
    }
}
