/*
 * Holds a row's views for RecyclerView reuse; both fields are null after construction, so the
 * adapter must assign them before binding reads them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a user list; the adapter fills in the name and the clickable info layout after
 * construction.
 */
public final class UserInfoViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public LinearLayout infoLayout;

    public UserInfoViewHolder(View view) {
        super(view);
    }
}
