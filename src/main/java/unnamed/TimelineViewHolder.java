/*
 * Common base type for the timeline's row holders; it only passes the row view to RecyclerView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of TimelineMediaAdapter: a section header (SpanViewHolder) or a media cell (MediaViewHolder). */
public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {
    public TimelineViewHolder(View itemView) {
        super(itemView);
    }
}
