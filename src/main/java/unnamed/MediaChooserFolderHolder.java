/*
 * RecyclerView holder for a folder row with a badge, a thumbnail and three text views; the
 * constructor sets none of these fields, so they stay null until something assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MediaChooserFolderHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView badge;
    public ConstraintLayout container;
    public ImageView thumbnail;
    public TextView title;
    public TextView subtitle;
    public TextView detail;

    public MediaChooserFolderHolder(View view) {
        super(view);
    }
}
