/*
 * Public view fields with no lookups in the constructor, which only passes the row view to
 * RecyclerView.ViewHolder; every field stays null until the creating code assigns it, and
 * RecyclerView reuses the holder for one row after another.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/** One row of the task list (item_tasks): TaskListAdapter2 looks its views up once when it creates the row. */
public final class TaskViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView cardImage;
    public ImageView image;
    public ImageView info;
    public ImageView rework;
    public ImageView remove;
    public TextView title;
    public TextView file;
    public TextView explain;
    public ProgressBar progress;
    public Group infoGroup;

    /** A task still to run shows no status icon. */
    public final void resetState() {
        // Needs info to be assigned already, or this throws.
        this.info.setImageDrawable(null);
    }

    public TaskViewHolder(View itemView) {
        super(itemView);
    }
}
