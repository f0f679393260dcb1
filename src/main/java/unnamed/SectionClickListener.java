/*
 * Routes clicks from five controls on one screen by kind. The album and folder buttons hand their
 * list to the next screen through a static field rather than the intent, copied into a new
 * ArrayList. The files button puts only the search key in the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumListActivity;
import com.velveza.aifoto.plus.folder.FolderListActivity;
import com.velveza.aifoto.plus.search.SearchGuideActivity;
import com.velveza.aifoto.plus.search.SearchResultActivity;

import java.util.ArrayList;

/**
 * Clicks on SearchGuideActivity: kind 0 the toolbar's back, kind 1 the selection toolbar's cancel,
 * kinds 2 and 3 "view all" of the albums and folders found (the full list opens in
 * AlbumListActivity / FolderListActivity, through AlbumCache.albums / FolderStore.folders like
 * the album tab's "view all"), kind 4 "view all" of the files found (all of them by time, in
 * SearchResultActivity).
 */
public final class SectionClickListener implements View.OnClickListener {
    public final SearchGuideActivity activity;
    public final int kind;

    public SectionClickListener(SearchGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SearchGuideActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Going through the dispatcher instead of finish lets any registered back
                // callbacks, such as one leaving selection mode, handle the press first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.setSelectionMode(false);
                return;
            case 2: {
                // Until a reply has arrived, result is null and the button does nothing.
                if (activity.result == null || activity.result.getAlbums() == null) {
                    return;
                }
                // The copy is a snapshot: the target screen reads AlbumCache.albums, so a later
                // search result does not change the list it is showing.
                AlbumCache.albums = new ArrayList<>(activity.result.getAlbums());
                Intent intent = new Intent(activity, AlbumListActivity.class);
                intent.putExtra("title", activity.getString(R.string.search_albums));
                activity.startActivity(intent);
                return;
            }
            case 3: {
                if (activity.result == null || activity.result.getFolders() == null) {
                    return;
                }
                FolderStore.folders = new ArrayList<>(activity.result.getFolders());
                Intent intent = new Intent(activity, FolderListActivity.class);
                intent.putExtra("title", activity.getString(R.string.search_folders));
                activity.startActivity(intent);
                return;
            }
            default:
                // Every kind from 4 up lands here.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("searchKey", activity.searchKey));
                return;
        }
    }
}
