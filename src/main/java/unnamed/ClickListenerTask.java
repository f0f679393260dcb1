/*
 * One listener class that dispatches on kind and casts target to match. Target is an activity to
 * finish, an AlbumAdapter2 to toggle a backup folder or report a place, or by default a
 * MultiTypeListAdapter whose selectedItem receives the clicked position and item. The row's holder
 * is read from the view's R.id.holder tag, so binders must set that tag. A target of the wrong
 * type for its kind fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.beans.LocalFolder;

/**
 * The click listeners of the list screens (kind chosen by the constructor): on a MultiTypeListAdapter
 * row (13: folder / user rows, 21: time zones, 25: a chosen user's remove button, 26: a user row)
 * the row's holder, kept in the view's R.id.holder tag, names the picked item, which goes to the
 * adapter's selectedItem with its position; 19 and 3 (the backup source screen) leave the screen
 * (the toolbar's back arrow); 4 picks or unpicks a folder of the backup source screen.
 */
public final class ClickListenerTask implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 19 || this.kind == 3) {
            ((Activity) this.target).finish();
            return;
        }
        if (this.kind == 4) {
            // a folder of the backup source screen (AlbumAdapter2 mode 1): its "path&volume" is
            // taken into the chosen sources (the adapter's payload) or taken out again
            AlbumAdapter2 folders = (AlbumAdapter2) this.target;
            LocalFolder folder = (LocalFolder) view.getTag(R.id.backupSource);
            java.util.ArrayList chosen = (java.util.ArrayList) folders.payload;
            String source = folder.getPath() + "&" + folder.getVolume();
            // remove returns false when the key was absent, so one call both tests and removes.
            // For example, path /a on volume v gives "/a&v": the first click adds it and the
            // second takes it out.
            if (!chosen.remove(source)) {
                chosen.add(source);
            }
            // Only the clicked row is rebound so it shows its new checked state. The holder tag
            // must be set on this view.
            folders.notifyItemChanged(((RecyclerView.ViewHolder) view.getTag(R.id.holder)).getBindingAdapterPosition());
            return;
        }
        if (this.kind == 10 || this.kind == 18) {
            // a place of the places screen (SmartAlbumLocationActivity's grid, 18: its list of cities
            // under their countries, an AlbumAdapter2 row):
            // the row's album goes to the adapter's callback, as ViewClickHandler kind 0 does for album rows
            AlbumAdapter2 albums = (AlbumAdapter2) this.target;
            Object holder = view.getTag(R.id.holder);
            // The click is dropped when the view carries no holder or no callback is registered.
            if (holder instanceof RecyclerView.ViewHolder && albums.callback != null) {
                albums.callback.onItemClick(((RecyclerView.ViewHolder) holder).getBindingAdapterPosition(), view.getTag(R.id.nasMediaFile));
            }
            return;
        }
        MultiTypeListAdapter adapter = (MultiTypeListAdapter) this.target;
        Object tag = view.getTag(R.id.holder);
        if (!(tag instanceof RecyclerView.ViewHolder) || adapter.selectedItem == null) {
            return;
        }
        int position = ((RecyclerView.ViewHolder) tag).getBindingAdapterPosition();
        // NO_POSITION, for a row not laid out or being removed, and a position past the end after
        // a data change are both ignored. This way a stale click never reaches the callback.
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItems().size()) {
            return;
        }
        adapter.selectedItem.onItemClick(position, adapter.getItems().get(position));
    }
}
