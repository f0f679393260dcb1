/*
 * Fetches cover lists for the visible folders that have none, one asynchronous request per folder,
 * and redraws each row when its covers arrive. refresh reads the visible range from the layout
 * manager and marks each qualifying folder before requesting. loadCover sends getFolder and, when
 * the reply succeeds and carries a cover array, parses it with Gson into the folder. The singleton
 * holds no state; both methods are static.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the covers of the folders on screen (FolderListActivity, after a folder's covers were
 * cleared): each visible folder without covers that is not loading yet asks the NAS for its cover
 * list (act=getFolder, folderId; the reply's "cover" array, as in the folder listing) and its row is
 * redrawn when they come. Like AlbumRepository.loadVisibleCovers for albums.
 */
public final class FolderCoverLoader {
    private static volatile FolderCoverLoader instance;

    public static FolderCoverLoader getInstance() {
        // Double-checked locking; the volatile field makes a fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (FolderCoverLoader.class) {
                if (instance == null) {
                    instance = new FolderCoverLoader();
                }
            }
        }
        return instance;
    }

    public static void refresh(ArrayList<FolderInfo> folders, LinearLayoutManager manager, RecyclerView.Adapter<?> adapter) {
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        // −1 means nothing is laid out yet; a null or empty list leaves nothing to load.
        if (first == -1 || last == -1 || folders == null || folders.isEmpty()) {
            return;
        }
        // The size check covers a list shorter than the laid-out range.
        for (int i = first; i <= last && i < folders.size(); i++) {
            FolderInfo folder = folders.get(i);
            if ((folder.getCovers() == null || folder.getCovers().isEmpty()) && !folder.isCoverLoaded()) {
                // Marked before the request, so a later pass skips the folder while it loads.
                folder.setCoverLoaded(true);
                // i serves as both list index and adapter position, so folders must match the
                // adapter's rows one to one.
                loadCover(folder, adapter, i);
            }
        }
    }

    private static void loadCover(final FolderInfo folder, final RecyclerView.Adapter<?> adapter, final int position) {
        // A new API client is built for every request.
        PhotoGalleryApi api = (PhotoGalleryApi) ApiFactory.create(AppConfig.baseUrl(), PhotoGalleryApi.class, null);
        api.getFolder("getFolder", AppConfig.sessionId(), folder.getId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // A response without a body is dropped. The folder stays marked, so refresh does
                // not ask for it again.
                if (body == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body.string());
                    JSONArray cover = json.optJSONArray("cover");
                    // Both conditions must hold; otherwise the folder is left unchanged and still
                    // marked.
                    if (json.optBoolean("success", false) && cover != null) {
                        folder.setCovers((ArrayList) new Gson().fromJson(cover.toString(), new CoverListTypeToken().getType()));
                        // Redraws only this one row.
                        adapter.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    // Read and parse failures are only printed.
                    e.printStackTrace();
                }
            }

            // Network failures are ignored; the folder stays marked and refresh does not retry it.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
