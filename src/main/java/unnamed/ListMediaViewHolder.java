/*
 * The holder keeps only its root view at construction; its views field stays null until the
 * adapter assigns it after creating the holder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the duplicate list (list: album badge, checkbox, image, name, path); the views are set by the
 * adapter in that order after construction.
 */
public final class ListMediaViewHolder extends RecyclerView.ViewHolder {
    public SourceWrapper views;

    public ListMediaViewHolder(View view) {
        super(view);
    }
}
