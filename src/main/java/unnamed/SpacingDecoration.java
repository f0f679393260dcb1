/*
 * Sets each card's item offsets in pixels, converted from dp by the screen density, so only the
 * first card gets a leading gap and every card a trailing one.
 */
package unnamed;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of the albums tab's horizontal rows: 16 dp before the first card, 8 dp after each card.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;
    public final Object target;

    public SpacingDecoration(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        // For a density of 2.0 the first card's left is 32 px and every right is 16 px; a view
        // with no adapter position (-1) gets no leading gap.
        outRect.left = position == 0 ? (int) (16 * density) : 0;
        outRect.right = (int) (8 * density);
    }
}
