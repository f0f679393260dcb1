/*
 * Routes taps from several list screens through one class. kind picks the behaviour, and target is
 * the owning activity, cast to the type that kind expects. Kind 0 uses the plain view click and
 * kinds 2 and 7 the row callbacks; any other kind makes every method do nothing. A target of the
 * wrong type for its kind fails with ClassCastException on the first tap.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velveza.aifoto.plus.receiver.ShareReceiverActivity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.kt.EditServerActivity;
import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

/**
 * A tap on a row of a list, by kind: 2 is the share screen's NAS list (connects to the NAS), 7 the
 * server manager's list (flips the row's selection in select mode, else opens its edit page).
 */
public class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A row at position with its item was tapped (NasLoginAdapter). */
    public void onItemClick(int position, Object item) {
        // With any other kind the row tap is ignored.
        if (this.kind == 2) {
            ((ShareReceiverActivity) this.target).connectNas((NasLoginInfoEntity) item);
        }
    }

    /** onItemClick under the name the task list adapter (other apps row) calls it by. */
    public void invoke(int position, Object item) {
        onItemClick(position, item);
    }

    /**
     * Kind 0: an album of the album list (AlbumListActivity) was tapped: it opens, and its row is
     * remembered so the list can update it on return.
     */
    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            com.velveza.aifoto.plus.album.AlbumListActivity activity = (com.velveza.aifoto.plus.album.AlbumListActivity) this.target;
            Object holder = view.getTag(com.velveza.aifoto.plus.R.id.holder);
            Object album = view.getTag(com.velveza.aifoto.plus.R.id.nasMediaFile);
            // If the binder has not set both tags on the row view, the tap is dropped, so the
            // detail page never opens without an album.
            if (!(holder instanceof androidx.recyclerview.widget.RecyclerView.ViewHolder) || album == null) {
                return;
            }
            // getBindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
            // being removed, and that value is stored as it is.
            activity.pendingPosition = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) holder).getBindingAdapterPosition();
            // This is stored in a shared static before the activity starts, because the intent
            // below carries no extras.
            AlbumCache.currentAlbum = (com.velveza.aifoto.plus.album.beans.Album) album;
            activity.startActivity(new Intent(activity, com.velveza.aifoto.plus.album.AlbumDetailActivity.class));
        }
    }

    /** A row's view with its item was tapped (ServerManagerAdapter). */
    public void onClick(View view, Object item) {
        if (this.kind == 7) {
            ServerManagerActivity activity = (ServerManagerActivity) this.target;
            NasLoginInfoEntity entity = (NasLoginInfoEntity) item;
            // In select mode a tap only toggles the selection, then notifyDataSetChanged rebinds
            // every row so each selection mask is redrawn.
            if (activity.getAdapter().selectMode) {
                ServerManagerActivity.toggleSelect(activity, entity);
                activity.getAdapter().notifyDataSetChanged();
                return;
            }
            // The edit page reads the entity from this holder; the intent carries no extras.
            LoginInfoHolder.savedLoginInfo = entity;
            activity.addEditLauncher.launch(new Intent(activity, EditServerActivity.class));
        }
    }
}
