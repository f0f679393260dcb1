/*
 * Holds the views of one smart-album row: four cover images, four matching type-badge images and
 * the album name. Nothing is looked up here, so every field stays null until the adapter assigns
 * it before binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a smart album shown as a 2x2 grid of covers, each with its media-type badge, and the
 * album name. The views are set by the adapter after construction.
 */
public final class AlbumGridCoverHolder extends RecyclerView.ViewHolder {
    public ImageView cover1;
    public ImageView cover2;
    public ImageView cover3;
    public ImageView cover4;
    public ImageView cover1Type;
    public ImageView cover2Type;
    public ImageView cover3Type;
    public ImageView cover4Type;
    public TextView albumName;

    public AlbumGridCoverHolder(View view) {
        super(view);
    }
}
