/*
 * Exposes a layout delegate's lookahead geometry as Coordinates by converting to and from
 * positions of its coordinator. Positions are packed longs, with x in the high 32 bits and y in
 * the low 32. Offsets inside the lookahead tree are int pairs, while results returned to callers
 * carry float bits. Conversions to root and window coordinates add the root offset, and
 * positionInOther finds its answer through a common ancestor, through both lookahead roots, or
 * through the root coordinator when the other side is not lookahead-based.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NodeCoordinates implements Coordinates {
    public final LayoutDelegate owner;

    public NodeCoordinates(LayoutDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final long calculatePositionIn(Coordinates other, long relativeToSourceIncludingScale) {
        return positionInOther(other, relativeToSourceIncludingScale);
    }

    @Override
    public final BoundsRect localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds) {
        return owner.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        // Shifts the local point by the root offset before the coordinator maps it, so that
        // lookahead and placed positions line up.
        return owner.coordinator.localToRoot(MathUtils.plus(relativeToLocal, getRootOffset()));
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        return owner.coordinator.localToWindow(MathUtils.plus(relativeToLocal, getRootOffset()));
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        return MathUtils.plus(owner.coordinator.windowToLocal(relativeToWindow), getRootOffset());
    }

    @Override
    public final Coordinates getParentCoordinates() {
        if (!isAttached()) {
            Preconditions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Goes to the outer coordinator of this node and then to its parent; the result is null
        // when there is no parent or the parent has no delegate.
        Coordinator parent = ((Coordinator) owner.coordinator.layoutNode.nodes.outerCoordinator).parent;
        if (parent != null) {
            LayoutDelegate delegate = parent.getDelegate();
            if (delegate != null) {
                return delegate.lookaheadCoordinates;
            }
        }
        return null;
    }

    @Override
    public final long getSize() {
        PlaceableBase placeable = owner;
        // Packs originX into the high 32 bits and originY into the low 32, and masking keeps a
        // negative y out of the high bits; for example, (3, -1) gives 0x00000003FFFFFFFF.
        return (long) placeable.originX << 32 | placeable.originY & 0xffffffffL;
    }

    public final long getRootOffset() {
        LayoutDelegate self = owner;
        LayoutDelegate root = LookaheadRoots.rootOf(self);
        // The difference between where this node sits in the lookahead root's coordinates and
        // where its coordinator places it relative to the root's coordinator.
        return MathUtils.minus(positionInOther(root.lookaheadCoordinates, 0L), self.coordinator.positionOf(root.coordinator, 0L));
    }

    public final long positionInOther(Coordinates other, long relativeToSourceIncludingScale) {
        boolean isNode = other instanceof NodeCoordinates;
        LayoutDelegate self = owner;
        if (isNode) {
            LayoutDelegate source = ((NodeCoordinates) other).owner;
            Coordinator coordinator = source.coordinator;
            coordinator.prepare();
            // When both nodes share a lookahead ancestor, the result is the source position plus
            // the rounded point, minus this node's position, all measured from that ancestor.
            LayoutDelegate common = self.coordinator.commonAncestor(coordinator).getDelegate();
            if (common != null) {
                long offset = IntOffsets.minus(
                        IntOffsets.plus(source.positionIn(common, false), Offsets.round(relativeToSourceIncludingScale)),
                        self.positionIn(common, false));
                // Each int half is widened to float and stored as raw bits; for example, an int
                // offset of (5, -2) becomes the bits of 5.0f and -2.0f.
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // With no common ancestor, each side is measured to its own lookahead root, including
            // that root's position, and the parents of the two roots then convert between the
            // trees.
            LayoutDelegate sourceRoot = LookaheadRoots.rootOf(source);
            long sourceOffset = IntOffsets.plus(IntOffsets.plus(source.positionIn(sourceRoot, false), sourceRoot.position),
                    Offsets.round(relativeToSourceIncludingScale));
            LayoutDelegate selfRoot = LookaheadRoots.rootOf(self);
            long offset = IntOffsets.minus(sourceOffset, IntOffsets.plus(self.positionIn(selfRoot, false), selfRoot.position));
            long high = Float.floatToRawIntBits((int) (offset >> 32));
            long rawIntBits = Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | high << 32;
            Coordinator selfParent = selfRoot.coordinator.parent;
            // Both roots need parent coordinators; a null parent makes checkNotNull throw.
            Intrinsics.checkNotNull(selfParent);
            Coordinator sourceParent = sourceRoot.coordinator.parent;
            Intrinsics.checkNotNull(sourceParent);
            return selfParent.positionOf(sourceParent, rawIntBits);
        }
        // When other is not lookahead-based, the point is measured in this node's lookahead root,
        // the root's own position is subtracted, and the root's parent, or the root itself if it
        // has none, maps it into other.
        LayoutDelegate root = LookaheadRoots.rootOf(self);
        Coordinator rootCoordinator = root.coordinator;
        long position = positionInOther(root.lookaheadCoordinates, relativeToSourceIncludingScale);
        long rootPosition = root.position;
        long high = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long offset = MathUtils.minus(position,
                0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | high << 32);
        if (!rootCoordinator.getNode().attached) {
            Preconditions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.prepare();
        Coordinator parent = rootCoordinator.parent;
        return MathUtils.plus(offset, (parent != null ? parent : rootCoordinator).positionOf(other, 0L));
    }

    @Override
    public final boolean isAttached() {
        return owner.coordinator.getNode().attached;
    }
}
