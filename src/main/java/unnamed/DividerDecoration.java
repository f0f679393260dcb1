/*
 * Reserves horizontal room after every step but the last and paints the current divider drawable
 * in it, centred vertically; getItemOffsets and onDraw read the same drawable, offsets and
 * last-step rule, so the two must stay in step.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorbreadcrumbs.BreadCrumbsView;

/**
 * The dividers of a BreadCrumbsView: after each step but the last, the divider drawable of the
 * current mode with its offsets; the root keeps its own offsets.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final BreadCrumbsView view;
    public boolean selectMode;
    public Drawable normalDrawable;
    public Drawable selectModeDrawable;
    public int rootStartOffset, rootTopOffset, rootEndOffset, rootBottomOffset;
    public int dividerStartOffset, dividerTopOffset, dividerEndOffset, dividerBottomOffset;

    public DividerDecoration(BreadCrumbsView view) {
        this.view = view;
    }

    private Drawable divider() {
        // selectMode picks the drawable; a null drawable means no divider space and nothing drawn.
        return this.selectMode ? this.selectModeDrawable : this.normalDrawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        int count = state.getItemCount();
        // RecyclerView clears outRect before each call, so only the root gets these offsets, and
        // any divider space is added on top of them.
        if (position == 0) {
            outRect.set(this.rootStartOffset, this.rootTopOffset, this.rootEndOffset, this.rootBottomOffset);
        }
        Drawable divider = divider();
        // NO_POSITION covers a view being removed, and count - 1 has no divider; with start 4,
        // width 8 and end 4, right grows by 16.
        if (divider != null && position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right += this.dividerStartOffset + divider.getIntrinsicWidth() + this.dividerEndOffset;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = divider();
        if (divider == null) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            int left = child.getRight() + this.dividerStartOffset;
            int top = child.getTop() + this.dividerTopOffset;
            int bottom = child.getBottom() - this.dividerBottomOffset;
            // A positive intrinsic height is used but capped at the room between the trimmed top
            // and bottom, and a drawable without one fills that room; with top 10 and bottom 50,
            // intrinsic 20 gives height 20 at y 20, and intrinsic -1 gives height 40 at y 10.
            int height = Math.min(divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : bottom - top, bottom - top);
            int y = top + (bottom - top - height) / 2;
            divider.setBounds(left, y, left + divider.getIntrinsicWidth(), y + height);
            divider.draw(canvas);
        }
    }
}
