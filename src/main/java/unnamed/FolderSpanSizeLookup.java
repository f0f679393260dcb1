/*
 * GridLayoutManager asks getSpanSize for each position. A header takes the full span count. Any
 * other row takes the span count divided by the number of cells of its size that fit in the
 * current width.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Spans of FolderDetailActivity's grid, whose span count is the least common multiple of the two
 * cell sizes: a header takes the whole row, a folder a large cell and a media item a small cell,
 * as many cells in a row as the width holds.
 */
public final class FolderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FolderDetailAdapter adapter;
    public final GridLayoutManager layoutManager;
    public final int kind;

    public FolderSpanSizeLookup(FolderDetailAdapter adapter, GridLayoutManager layoutManager, int kind) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        int spanCount = this.layoutManager.getSpanCount();
        int viewType = this.adapter.getItemViewType(position);
        if (viewType == FolderDetailAdapter.TYPE_SECTION) {
            return spanCount;
        }
        int width = this.layoutManager.getWidth();
        int cell = viewType == FolderDetailAdapter.TYPE_FOLDER ? this.adapter.largeItemSize : this.adapter.smallItemSize;
        // Before layout the width is 0, and each row then counts as one column, so it spans the
        // whole row.
        int columns = width > 0 && cell > 0 ? Math.max(1, width / cell) : 1;
        // For example, with 12 spans and a width of 1080, large cells of 540 give 2 columns and a
        // span of 6; small cells of 270 give 4 columns and a span of 3. When more cells fit than
        // there are spans, the division gives 0 and the span is held at 1.
        return Math.max(1, spanCount / columns);
    }
}
