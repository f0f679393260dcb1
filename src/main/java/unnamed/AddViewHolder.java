/*
 * A row holder that keeps a reference to its owning LoginListAdapter, so click handling set on
 * this row can reach the adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer row of LoginListAdapter (item_login_manage) that adds or manages servers.
 */
public final class AddViewHolder extends RecyclerView.ViewHolder {
    public final LoginListAdapter adapter;

    public AddViewHolder(LoginListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
