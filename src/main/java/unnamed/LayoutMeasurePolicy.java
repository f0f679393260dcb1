/*
 * Measures its single child, reports the child's size to measureBlock, and syncs drag anchors in
 * state from the result. On any normal pass, or the first lookahead pass, changed anchors replace
 * the old ones. If the drag mutex is free, the position snaps to the target value's anchor;
 * otherwise the target is stored for later. onReset clears the lookahead flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutMeasurePolicy extends AttachableNode implements LayoutNodeModifier {
    public SuspendFunction measureBlock;
    public LayoutTarget layoutNode;
    public boolean hasMeasured;

    public Node state;

    @Override
    public final void onReset() {
        this.hasMeasured = false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        PlacedChild placeable = measurable.measure(constraints);
        int i = placeable.originX;
        if (!scope.isLookingAhead() || !this.hasMeasured) {
            // width in the high 32 bits, height in the low 32 bits
            long packedSize = (placeable.originY & 4294967295L) | (((long) i) << 32);
            ValueHolder2 valueHolder2 = (ValueHolder2) this.measureBlock.invoke(new PackedSize(packedSize), new PackedConstraints(constraints));
            Node node = this.state;
            CoroutineSession anchors = (CoroutineSession) valueHolder2.first;
            Object obj = valueHolder2.second;
            if (!Intrinsics.areEqual(node.getAnchors(), anchors)) {
                ((SettableState) node.anchorsState).setValue(anchors);
                SimpleMutex mutex = ((MutatorLock) node.dragMutex).mutex;
                // While a drag holds the mutex, the anchor change only records the pending target
                // and does not move the drag.
                boolean locked = mutex.tryAcquire();
                if (locked) {
                    try {
                        DragHandle dragScope = (DragHandle) node.dragScope;
                        float position = node.getAnchors().positionOf(obj);
                        // A NaN position means the value has no anchor, so the drag stays put but
                        // the current value is still updated.
                        if (!Float.isNaN(position)) {
                            DragHandle.dragTo(dragScope, position);
                            node.setDragTarget(null);
                        }
                        node.setCurrentValue(obj);
                    } finally {
                        mutex.release(null);
                    }
                }
                if (!locked) {
                    node.setDragTarget(obj);
                }
            }
        }
        // Once a lookahead pass has run, the flag stays true until onReset; normal passes leave it
        // unchanged.
        this.hasMeasured = scope.isLookingAhead() || this.hasMeasured;
        int height = placeable.originY;
        PlacementBlock placementBlock = new PlacementBlock(scope, this, placeable, 2);
        return scope.layout(i, height, EmptyMaps.EMPTY, placementBlock);
    }
}
