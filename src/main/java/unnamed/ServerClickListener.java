/*
 * One listener class serves three kinds of clicks, picked by mode when the holder is bound; each
 * click reads the adapter's current lists and listeners, so lists swapped after binding are still
 * used. A missing listener or list makes the click do nothing.
 */
package unnamed;

import android.view.View;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * Clicks in LoginListAdapter2: mode 0 a saved server's row and mode 2 a discovered service's row
 * go to the adapter's item listener with that item; mode 1, a saved server's wake button, asks the
 * action handler to wake it.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final LoginListAdapter2 adapter;
    public final ServerViewHolder holder;
    public final int mode;

    public ServerClickListener(LoginListAdapter2 adapter, ServerViewHolder holder, int mode) {
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        LoginListAdapter2 adapter = this.adapter;
        // RecyclerView reports NO_POSITION, a negative value, when the holder has no adapter
        // position; such clicks are dropped.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // The adapter position less the offset resolveSectionOffset gives for it is the index into
        // that section's list.
        int index = position - LoginListAdapter2.resolveSectionOffset(adapter, position);
        switch (this.mode) {
            case 0:
                if (adapter.listener != null && adapter.savedLogins != null) {
                    adapter.listener.onClick(v, adapter.savedLogins.get(index));
                }
                return;
            case 1:
                if (adapter.actionHandler != null && adapter.savedLogins != null) {
                    adapter.actionHandler.onWakeOnLanRequested((NasLoginInfoEntity) adapter.savedLogins.get(index));
                }
                return;
            default:
                if (adapter.listener != null && adapter.discoveredServices != null) {
                    adapter.listener.onClick(v, adapter.discoveredServices.get(index));
                }
                return;
        }
    }
}
