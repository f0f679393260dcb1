/*
 * Looks up the row's views once, when the holder is created, so binding code reuses these fields
 * instead of calling findViewById on every bind. The adapter field gives the holder access to its
 * LoginListAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.R;

/**
 * Row of a saved server in LoginListAdapter (item_login_list): the NAS logo, the selection mask
 * over it, the server name and description, and the wake-up button.
 */
public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final LoginListAdapter adapter;
    public final ImageView avatarView;
    public final ImageView selectedMask;
    public final TextView nameView;
    public final TextView descriptionView;
    public final View wakeView;

    public ItemViewHolder2(LoginListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each id must exist in the row layout, or findViewById returns null and that field stays
        // null.
        this.avatarView = view.findViewById(R.id.imageView_nas_icon);
        this.selectedMask = view.findViewById(R.id.imageView_selected);
        this.nameView = view.findViewById(R.id.textView_serverName);
        this.descriptionView = view.findViewById(R.id.textView_description);
        this.wakeView = view.findViewById(R.id.imageView_wow_icon);
    }
}
