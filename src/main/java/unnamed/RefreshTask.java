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
                FolderRepository folderRepository = FolderRepository.getInstance();
                SearchGuideActivity searchGuideActivity = this.searchActivity;
                ArrayList<FolderInfo> folderList = searchGuideActivity.searchResult.getFolders();
                LinearLayoutManager linearLayoutManager = searchGuideActivity.folderLayoutManager;
                FolderAdapter folderAdapter = searchGuideActivity.folderAdapter;
                folderRepository.getClass();
                FolderRepository.showFolders(folderList, linearLayoutManager, folderAdapter);
                break;
            default:
                AlbumRepository albumRepository = AlbumRepository.getInstance();
                SearchGuideActivity searchGuideActivity2 = this.searchActivity;
                ArrayList<Album> albumList = searchGuideActivity2.searchResult.getAlbums();
                LinearLayoutManager linearLayoutManager2 = searchGuideActivity2.albumLayoutManager;
                AlbumAdapter2 albumAdapter2 = searchGuideActivity2.albumAdapter;
                albumRepository.getClass();
                AlbumRepository.loadVisibleCovers(albumList, linearLayoutManager2, albumAdapter2);
                break;
        }
    }
}
