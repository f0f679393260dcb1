/*
 * Turns a long press on a saved-server row into a wake-on-LAN request for that row's entity.
 */
package unnamed;

import android.view.View;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/**
 * Long press on a saved-server row of LoginListAdapter: hands the row's server to the adapter's
 * item listener as a wake-up request. Without a listener the press is not consumed.
 */
public final class LoginItemLongClickListener implements View.OnLongClickListener {
    public final LoginListAdapter adapter;
    public final ItemViewHolder2 viewHolder;

    public LoginItemLongClickListener(LoginListAdapter adapter, ItemViewHolder2 viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The listener and the list are read at press time, so one set after the row was bound
        // still applies.
        MultiCallbackAdapter listener = this.adapter.itemClickListener;
        ArrayList entities = this.adapter.entities;
        // Returning false leaves the press unconsumed, so the view's default long-press handling
        // still runs.
        if (listener == null || entities == null) {
            return false;
        }
        // The adapter position is read now, not when the row was bound, so it follows rows that
        // moved.
        listener.onWakeOnLanRequested((NasLoginInfoEntity) entities.get(this.viewHolder.getAdapterPosition()));
        return true;
    }
}
