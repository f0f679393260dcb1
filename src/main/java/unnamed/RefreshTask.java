/*
 * Runnable that refreshes covers in one of a search screen's two lists, picked by kind. Kind 0
 * passes the folder results, with their layout manager and adapter, to FolderCoverLoader.refresh.
 * Any other kind passes the album counterparts to AlbumRepository.loadVisibleCovers. The
 * activity's fields are read when run executes, not when the task is built.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.search.SearchGuideActivity;

import java.util.ArrayList;

public final class RefreshTask implements Runnable {
    public final int kind;
    public final SearchGuideActivity searchActivity;

    public RefreshTask(SearchGuideActivity searchGuideActivity, int i) {
        this.kind = i;
        this.searchActivity = searchGuideActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FolderCoverLoader folderRepository = FolderCoverLoader.getInstance();
                SearchGuideActivity searchGuideActivity = this.searchActivity;
                ArrayList<FolderInfo> folderList = searchGuideActivity.result.getFolders();
                LinearLayoutManager linearLayoutManager = searchGuideActivity.foldersLayoutManager;
                FoldersAdapter folderAdapter = searchGuideActivity.foldersAdapter;
                // getClass only throws a NullPointerException if getInstance returned null;
                // refresh itself is called statically.
                folderRepository.getClass();
                FolderCoverLoader.refresh(folderList, linearLayoutManager, folderAdapter);
                break;
            default:
                AlbumRepository albumRepository = AlbumRepository.getInstance();
                SearchGuideActivity searchGuideActivity2 = this.searchActivity;
                ArrayList<Album> albumList = searchGuideActivity2.result.getAlbums();
                LinearLayoutManager linearLayoutManager2 = searchGuideActivity2.albumsLayoutManager;
                AlbumAdapter2 albumAdapter2 = searchGuideActivity2.albumsAdapter;
                // Same null check; loadVisibleCovers is also called statically.
                albumRepository.getClass();
                AlbumRepository.loadVisibleCovers(albumList, linearLayoutManager2, albumAdapter2);
                break;
        }
    }
}
