/*
 * Only holds the header row's view. titleView starts null and must be assigned before the row is
 * bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header row of a section in a sectioned album list; shows the section's title.
 */
public final class SectionTitleHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public SectionTitleHolder(View view) {
        super(view);
    }
}
