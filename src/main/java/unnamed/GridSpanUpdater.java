/*
 * Fits a grid fragment's RecyclerView to its current width, with the branch chosen by kind. Kind 0
 * installs a new grid layout manager with a span count calculated from the width, and adds the
 * spacing decoration only if none is present. Any other kind changes the span count of the
 * existing manager in place. When the adapter is a FaceGroupHandler, it also refreshes the adapter
 * and reapplies spans from the view model's current state. Every read of the fragment's binding is
 * checked first.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.utilities.VelvezaGridLayoutManager;

import java.util.List;

public final class GridSpanUpdater implements Runnable {
    /**
     * Picks the branch in run: 0 installs the layout, any other value resizes the existing one.
     */
    public final int kind;

    public final GridFragment fragment;

    public GridSpanUpdater(GridFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                GridFragment f = fragment;
                MediaItemBinding binding = f.binding;
                if (binding == null) {
                    // The throw null after this call ends the branch if the call returns.
                    NullChecks.throwUninitialized("viewBinding");
                    throw null;
                }

                int w = ((RecyclerView) binding.recyclerView).getWidth();
                // Nothing is done while the view has no width, because getWidth is 0 before layout
                // and the span count is derived from it.
                if (w > 0) {
                    int spans = GridFragment.calculateSpanCount(f, w);
                    MediaItemBinding binding2 = f.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("viewBinding");
                        throw null;
                    }
                    ((RecyclerView) binding2.recyclerView).setLayoutManager(
                            new VelvezaGridLayoutManager(spans));

                    MediaItemBinding binding3 = f.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("viewBinding");
                        throw null;
                    }
                    // Adding only when the count is zero keeps repeated runs from stacking more
                    // spacing decorations onto the view.
                    if (((RecyclerView) binding3.recyclerView).getItemDecorationCount() == 0) {
                        MediaItemBinding binding4 = f.binding;
                        if (binding4 == null) {
                            NullChecks.throwUninitialized("viewBinding");
                            throw null;
                        }
                        ((RecyclerView) binding4.recyclerView).addItemDecoration(
                                new Decoration(
                                        f.itemSpacing / 2f,
                                        f,
                                        f.edgeSpacing,
                                        1));
                    }
                }
                break;
            }
            default:
			{
                GridFragment f = fragment;
                MediaItemBinding binding = f.binding;
                FaceGroupHandler adapter = null;
                if (binding == null) {
                    NullChecks.throwUninitialized("viewBinding");
                    throw null;
                }

                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                int spans = GridFragment.calculateSpanCount(f, recyclerView.getWidth());
                MediaItemBinding binding2 = f.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("viewBinding");
                    throw null;
                }
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) binding2.recyclerView).getLayoutManager();
                GridLayoutManager gridLayoutManager =
                        (layoutManager instanceof VelvezaGridLayoutManager)
                                ? (VelvezaGridLayoutManager) layoutManager : null;

                // Only an VelvezaGridLayoutManager gets the new span count; any other manager is
                // left untouched.
                if (gridLayoutManager != null) {
                    // The current manager is kept and only its span count changes, instead of
                    // installing a new manager as kind 0 does.
                    gridLayoutManager.setSpanCount(spans);

                    MediaItemBinding binding3 = f.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("viewBinding");
                        throw null;
                    }

                    RecyclerView.Adapter recyclerAdapter = ((RecyclerView) binding3.recyclerView).getAdapter();
                    if (recyclerAdapter instanceof FaceGroupHandler) {
                        adapter = (FaceGroupHandler) recyclerAdapter;
                    }

                    if (adapter != null) {
                        // The adapter refresh always happens; the spans are reapplied only once
                        // the view model holds a non-null state.
                        adapter.refresh();

                        Data state = (Data) f.viewModel().uiState.state.getValue();
                        if (state != null) {
                            // applySpans receives the resized manager, the state's item list, and
                            // an action that wraps the adapter.
                            f.applySpans(
                                    gridLayoutManager,
                                    (List) state.items,
                                    new FaceGroupAction(adapter, 0));
                        }
                    }
                }
                break;
            }
        }
    }
}
