/*
 * RecyclerView calls getItemOffsets for every child view. The kind picks the base spacing for that
 * view, and the item at the last adapter position gets 16 dp more at its bottom.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item spacing of the app's grids and lists; kind picks the screen: 1 the full album list and 7
 * the places grid (4 dp around each card), 6 the photo grid (1 dp between photos), 4 the
 * information list (8 dp under each row). The last item also gets the bottom space, so it is not
 * hidden behind the bottom of the screen.
 */
public final class FooterListener extends RecyclerView.ItemDecoration {
    public final int kind;
    public final Object target;

    public FooterListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int space;
        switch (this.kind) {
            case 6:
                // One dp on each side leaves 2 dp between neighbouring photos, because both
                // neighbours add their inset; the cast truncates, so density 2.625 gives 2 px.
                space = (int) density;
                outRect.set(space, space, space, space);
                break;
            case 4:
                outRect.set(0, 0, 0, (int) (8 * density));
                break;
            // Every kind other than 6 and 4, including 1 and 7, gets 4 dp on each side, which
            // leaves 8 dp between neighbouring cards.
            default:
                space = (int) (4 * density);
                outRect.set(space, space, space, space);
                break;
        }
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // For example, with 10 items only position 9 gets the extra 16 dp, which is added to its
        // base bottom inset.
        if (adapter != null && position == adapter.getItemCount() - 1) {
            outRect.bottom += (int) (16 * density);
        }
    }
}
