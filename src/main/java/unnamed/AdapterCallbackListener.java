/*
 * Turns a row tap on the search guide screen into a screen launch, choosing the target by kind. An
 * album travels through the shared AlbumCache.currentAlbum field instead of the intent, so that
 * field is set before the activity starts. A folder travels as intent extras.
 */
package unnamed;

import android.content.Intent;

import com.velveza.aifoto.plus.album.AlbumDetailActivity;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.folder.FolderDetailActivity;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.search.SearchGuideActivity;

/**
 * Taps on SearchGuideActivity's result rows: kind 0 an album (opened in AlbumDetailActivity, which
 * reads AlbumCache.currentAlbum), kind 1 a folder (FolderDetailActivity with folderId and title).
 */
public final class AdapterCallbackListener implements AlbumSelectCallback {
    public final SearchGuideActivity activity;
    public final int kind;

    public AdapterCallbackListener(SearchGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        SearchGuideActivity activity = this.activity;
        if (this.kind == 0) {
            AlbumCache.currentAlbum = (Album) item;
            activity.startActivity(new Intent(activity, AlbumDetailActivity.class));
            return;
        }
        // Any kind other than 0 takes this path, so the item must be a FolderInfo or the cast
        // throws.
        FolderInfo folder = (FolderInfo) item;
        Intent intent = new Intent(activity, FolderDetailActivity.class);
        intent.putExtra("folderId", folder.getId());
        intent.putExtra("title", folder.getName());
        activity.startActivity(intent);
    }
}
