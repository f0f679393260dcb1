/*
 * Wraps the given view without binding anything, so the row shows only what the view itself holds.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section row of the duplicate list: an empty gap between two groups of equal files.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
