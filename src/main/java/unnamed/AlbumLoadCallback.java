/*
 * Routes the result or error of an album request back to the screen that made it, chosen by kind.
 * Each case casts target to its screen class and closes that screen's dialog or refresh spinner.
 * It then updates the screen from data already stored on AlbumRepository, not from the result
 * object. onError closes the same UI for each kind and always ends by reporting the code and
 * message.
 */
package unnamed;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumListActivity;
import com.velveza.aifoto.plus.album.PhotoSelectActivity;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.more.AddSourceActivity;
import com.velveza.aifoto.plus.share.ShareUserActivity;

import java.util.ArrayList;

/**
 * The answer of an album-list screen's request, by kind (target is the screen): 0 the album names
 * the new-album dialog of PhotoSelectActivity needs, 7 AddSourceActivity's removal of media
 * sources, 9 AlbumListActivity's reload, 10 the album names ShareUserActivity's new share needs,
 * 22 FolderDetailActivity's new folder. A failure closes the screen's progress and shows the error.
 */
public final class AlbumLoadCallback implements ResultCallback3 {
    /**
     * Fixed at construction. It picks the branch in both onResult and onError, and the class of
     * target must match it.
     */
    public final int kind;
    public final Object target;

    // The observer registry of the loaded gallery (ShareReceiverHolder.subscribe attaches to it);
    // nothing sets it.
    public Object registry;

    public AlbumLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A kind that needs no target (kind 23: the database reference holder of Room's open helper). */
    public AlbumLoadCallback(int kind) {
        this(kind, null);
    }

    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                PhotoSelectActivity activity = (PhotoSelectActivity) this.target;
                dismiss(activity, activity.inputDialog);
                // The default name is the date text, a dash, then the word for album, made unique
                // against the albums just loaded.
                ArrayList<Album> albums = AlbumRepository.getInstance().generalAlbums;
                // The base name is built even when the list is null; in that case it is used
                // without the uniqueness check.
                String name = TextFormatUtil.getDateText() + "-" + activity.getString(R.string.album);
                if (albums != null) {
                    name = AlbumRepository.uniqueAlbumName(albums, name);
                }
                activity.inputEdit.setText(name);
                return;
            }
            case 7: {
                AddSourceActivity activity = (AddSourceActivity) this.target;
                dismiss(activity, activity.progressDialog);
                activity.finish();
                return;
            }
            case 9: {
                AlbumListActivity activity = (AlbumListActivity) this.target;
                activity.swipeRefreshLayout.setRefreshing(false);
                // The reloaded list of the albums the screen shows: the account's own or those
                // shared with it.
                AlbumRepository repository = AlbumRepository.getInstance();
                // The title text picks the list: a title equal to the share_with_me string means
                // the shared albums, anything else the general ones. The copy gives AlbumCache its
                // own list, which the adapter then shares.
                AlbumCache.albums = new ArrayList<>(activity.title.equals(activity.getString(R.string.share_with_me))
                        ? repository.sharedAlbums : repository.generalAlbums);
                activity.albumAdapter.items = AlbumCache.albums;
                activity.albumAdapter.notifyDataSetChanged();
                // The covers of the visible albums load once the new list is laid out.
                activity.albumsRecycler.post(new PostLayoutRunnable(1, this));
                // A null list counts as not empty, so the empty layout is hidden; 0 and 8 are
                // View.VISIBLE and View.GONE.
                boolean empty = AlbumCache.albums != null && AlbumCache.albums.isEmpty();
                activity.emptyLayout.setVisibility(empty ? 0 : 8);
                return;
            }
            case 10: {
                ShareUserActivity activity = (ShareUserActivity) this.target;
                dismiss(activity, activity.loadingDialog);
                ArrayList<Album> albums = AlbumRepository.getInstance().generalAlbums;
                // A null text becomes an empty string before the uniqueness check. The result is
                // stored on the screen and also written back to the field.
                String shown = activity.albumNameEdit.getText() != null ? activity.albumNameEdit.getText().toString() : "";
                activity.albumName = albums != null ? AlbumRepository.uniqueAlbumName(albums, shown) : shown;
                activity.albumNameEdit.setText(activity.albumName);
                return;
            }
            case 22: {
                FolderDetailActivity activity = (FolderDetailActivity) this.target;
                dismiss(activity, activity.secondaryDialog);
                // The folder on top of the stack is shown again, now with the new folder in it.
                activity.loadFolder(activity.folderStack.peek(), "");
                return;
            }
            default:
                // Any kind without a case fails loudly instead of dropping the result.
                throw new IllegalStateException("AlbumLoadCallback kind " + this.kind + " has no result handler");
        }
    }

    @Override
    public void onError(int code, String message) {
        // target is cast before the switch. Kinds without a case only skip the dismiss step and
        // still report the error.
        android.app.Activity activity = (android.app.Activity) this.target;
        switch (this.kind) {
            case 0:
                dismiss(activity, ((PhotoSelectActivity) activity).inputDialog);
                break;
            case 7:
                dismiss(activity, ((AddSourceActivity) activity).progressDialog);
                break;
            case 9:
                ((AlbumListActivity) activity).swipeRefreshLayout.setRefreshing(false);
                break;
            case 10:
                dismiss(activity, ((ShareUserActivity) activity).loadingDialog);
                break;
            case 22:
                dismiss(activity, ((FolderDetailActivity) activity).secondaryDialog);
                break;
            default:
                break;
        }
        LazyHolder.showError(code, activity, message);
    }

    /** Closes a dialog of the screen while the screen is alive (closing it on a dead one can throw). */
    private static void dismiss(android.app.Activity activity, android.app.Dialog dialog) {
        // Each check stops a dismiss that could fail or do nothing: the screen is finishing or
        // destroyed, the dialog was never created, or it is already closed.
        if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
