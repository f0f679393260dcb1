/*
 * Holds the views of one add-to-album row: cover, name, count and the row's layout. The
 * constructor only passes the view up, so every field stays null until the adapter assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the add-to-album list (item_album_info): cover, name and item count. The views are set
 * by the adapter after construction.
 */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public ImageView coverView;
    public TextView nameView;
    public TextView countView;
    public ConstraintLayout itemLayout;

    public AlbumViewHolder(View view) {
        super(view);
    }
}
