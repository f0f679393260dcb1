/*
 * Computes each cell's pixel offsets at layout time from the dp values, the display density and
 * the grid's span count.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the people grids (kind 0): every cell gets the given gap (dp) on each side, and the
 * cells of the first and last column get the edge margin (dp) on their outer side instead.
 */
public final class Decoration extends RecyclerView.ItemDecoration {
    public final float spacing;
    public final Object target;
    public final float edge;
    public final int kind;

    public Decoration(float spacing, Object target, float edge, int kind) {
        this.spacing = spacing;
        this.target = target;
        this.edge = edge;
        this.kind = kind;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int gap = (int) (this.spacing * density);
        // The (int) casts truncate: spacing 8 and edge 12 at density 2.0 give a gap of 16 and a
        // margin of 24 pixels.
        int margin = (int) (this.edge * density);
        // A layout manager that is not a grid counts as one column, so both sides of every item
        // take the margin.
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position (-1) is treated as column 0. With 3 spans, position 5
        // is column 2, so it gets left 16 and right 24.
        int column = position >= 0 ? position % spanCount : 0;
        outRect.left = column == 0 ? margin : gap;
        outRect.right = column == spanCount - 1 ? margin : gap;
        outRect.top = gap;
        outRect.bottom = gap;
    }
}
