/*
 * Holds the state of an anchored drag. The settled value and a target value live in Compose
 * snapshot states with structural equality, so setting an equal value does not cause
 * recomposition. The offset is a plain float that starts as NaN.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of an anchored drag: its anchors (spec), the drag's offset, the value a running drag
 * targets (primary, null without one), the settled current value (fallback) and a held value (flow).
 */
public final class Node {
    public Spec spec;
    public final StateHolder flow = new StateHolder();
    public final MutableState primary = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState fallback;
    public float offset = Float.NaN;

    public Node(Spec spec, Object initialValue) {
        this.spec = spec;
        this.fallback = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Spec getSpec() {
        return spec;
    }

    /** The drag's offset (NaN before the first drag). */
    public float getFloatValue() {
        return offset;
    }

    /**
     * The value to settle at from offset: the anchor next to it in the direction of the velocity,
     * or, at rest, in the direction away from current's anchor; current when none is found.
     */
    public Object computeValue(float offset, float velocity, Object current) {
        // The distance of current's anchor comes from spec. A NaN result means current has no
        // anchor, and then current is kept.
        float position = spec.distance(current);
        if (position == offset || Float.isNaN(position)) {
            return current;
        }
        // For example, current's anchor is at 100 and offset is 150. At velocity 0, 100 < 150
        // gives upwards true, so snap(150, true) is asked. A velocity of -2 would give false
        // instead, whatever the positions are.
        boolean upwards = velocity != 0.0f ? velocity > 0.0f : position < offset;
        Object target = spec.snap(offset, upwards);
        return target != null ? target : current;
    }
}
