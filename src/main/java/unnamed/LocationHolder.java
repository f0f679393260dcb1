/*
 * RecyclerView view holder with public cover, cover type and name views. The constructor leaves
 * them null, so callers must assign them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LocationHolder extends RecyclerView.ViewHolder {
    public ImageView cover;
    public ImageView coverType;
    public TextView name;

    public LocationHolder(View view) {
        super(view);
    }
}
