/*
 * Gives every item the same inset on all four sides, so two neighbouring items end up twice the
 * inset apart.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.search.SearchGuideActivity;

/**
 * Item spacing of SearchGuideActivity's result lists: kind 0 the album and folder rows (4 dp
 * around each item), kind 1 the file grid (1 dp, like the timeline grid).
 */
public final class ScrollListener extends RecyclerView.ItemDecoration {
    public final SearchGuideActivity activity;
    public final int kind;

    public ScrollListener(SearchGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        // Density turns dp into pixels and the cast truncates: at density 2.75, kind 0 gives (int)
        // 11.0 = 11 px and kind 1 gives (int) 2.75 = 2 px. Any kind other than 0 takes the 1 dp
        // branch.
        int space = this.kind == 0 ? (int) (4 * density) : (int) density;
        outRect.set(space, space, space, space);
    }
}
