/*
 * Forwards each of the four edge queries to the EdgeValues currently held in a Compose state
 * object.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class DelegatingIntrinsicsWrapper implements EdgeValues {
    public final MutableState state;

    public DelegatingIntrinsicsWrapper(EdgeValues intrinsicMeasurable) {
        // The delegate can be swapped by setting state's value; with structural equality, setting
        // a value equal to the current one does not count as a change.
        this.state = SnapshotStateKt.mutableStateOf(intrinsicMeasurable, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int top(DrawBase drawBase) {
        return ((EdgeValues) this.state.getValue()).top(drawBase);
    }

    @Override
    public final int left(DrawBase drawBase, Paint2 measurable) {
        return ((EdgeValues) this.state.getValue()).left(drawBase, measurable);
    }

    @Override
    public final int bottom(DrawBase drawBase) {
        return ((EdgeValues) this.state.getValue()).bottom(drawBase);
    }

    @Override
    public final int right(DrawBase drawBase, Paint2 measurable) {
        return ((EdgeValues) this.state.getValue()).right(drawBase, measurable);
    }
}
