/*
 * Holds the row's views for reuse; the constructor only passes the row on to
 * RecyclerView.ViewHolder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of NasLoginAdapter (item_login_list); the adapter looks up and fills the views itself.
 */
public final class LoginViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the adapter assigns it, like the other four view fields.
     */
    public ImageView iconView;
    public ImageView selectedView;
    public ImageView wowIconView;
    public TextView serverNameView;
    public TextView descriptionView;

    public LoginViewHolder(View view) {
        super(view);
    }
}
