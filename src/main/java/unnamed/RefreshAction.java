/*
 * A Function1 that takes an adapter position and asks the RecyclerView's current adapter to rebind
 * that single row, returning Unit as Kotlin callers expect.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Redraws one row of the people grid once its group's cover has come (DispatchRunnable4 kinds
 * 15/16 hand it to FaceGroupViewModel.updateVisibleRange; kind 2 after a layout, 0 after a resize).
 */
public final class RefreshAction implements Function1<Integer, Unit> {

    public final RecyclerView recyclerView;
    public final int kind;

    public RefreshAction(RecyclerView recyclerView, int kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer position) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // The adapter is fetched at call time; when none is set, the position is ignored and
        // nothing is redrawn.
        if (adapter != null) {
            adapter.notifyItemChanged(position.intValue());
        }
        return Unit.INSTANCE;
    }
}
