/*
 * RecyclerView row holder whose view references arrive later through views, which stays null from
 * construction until the adapter fills it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the duplicate list (grid: gradient, album badge, type badge, checkbox, image); the views are set by the
 * adapter in that order after construction.
 */
public final class GridMediaViewHolder extends RecyclerView.ViewHolder {
    public SourceWrapper views;

    public GridMediaViewHolder(View view) {
        super(view);
    }
}
