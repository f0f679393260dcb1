/*
 * Turns the searchResult reply into a SearchResult and shows it. Gson binds albums and files
 * straight from their JSON arrays, while folders are built field by field, and show then fills the
 * screen. Every failure path (no body, success false, a parse error, a network failure) ends in
 * show(null), so the progress bar is always hidden and the empty view appears. show moves to the
 * UI thread itself, so the network callback may arrive on any thread.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.Cover;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.search.SearchGuideActivity;
import com.velveza.aifoto.plus.utilities.beans.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of searchResult (kind 4, SearchGuideActivity): its "album", "file" and "folder"
 * arrays become the SearchResult that the three sections of the screen show; a section with
 * nothing found is hidden, and the empty view shows when all three are empty. The folders and
 * albums on screen then load their missing covers (RefreshTask).
 */
public final class SearchResultHandler implements Callback<ResponseBody> {
    public final int kind;
    public final SearchGuideActivity activity;

    public SearchResultHandler(int kind, SearchGuideActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // With no body there is nothing to parse, so the screen goes straight to its empty state.
        if (body == null) {
            show(null);
            return;
        }
        try {
            JSONObject json = new JSONObject(body.string());
            // A reply without a success flag counts as a failure.
            if (!json.optBoolean("success", false)) {
                show(null);
                return;
            }
            Gson gson = new Gson();
            SearchResult result = new SearchResult();
            JSONArray albums = json.optJSONArray("album");
            // A missing array becomes an empty list rather than null, so show can call isEmpty on
            // every section. The anonymous TypeToken subclass keeps the generic element type Gson
            // needs to bind each entry.
            result.setAlbums(albums == null ? new ArrayList<>() : gson.fromJson(albums.toString(), new TypeToken<ArrayList<Album>>() {
            }.getType()));
            JSONArray files = json.optJSONArray("file");
            // MediaFileListType plays the same part for files, giving Gson the list type to bind
            // them to.
            result.setFiles(files == null ? new ArrayList<>() : gson.fromJson(files.toString(), new MediaFileListType().getType()));
            ArrayList<FolderInfo> folderList = new ArrayList<>();
            JSONArray folders = json.optJSONArray("folder");
            if (folders != null) {
                // Read like the folder lists of listFolderItem: the covers come from "cover".
                for (int i = 0; i < folders.length(); i++) {
                    // getJSONObject throws if an entry is not an object, and that sends the whole
                    // reply to show(null). Missing fields inside an object fall back to an empty
                    // string or 0 instead.
                    JSONObject folderObject = folders.getJSONObject(i);
                    FolderInfo folder = new FolderInfo();
                    folder.setId(folderObject.optString("id", ""));
                    folder.setName(folderObject.optString("name", ""));
                    folder.setSubFolderNumber(folderObject.optInt("subfolder_number", 0));
                    folder.setMediaNum(folderObject.optInt("media_num", 0));
                    JSONArray cover = folderObject.optJSONArray("cover");
                    // Without a cover array, setCovers is never called and the folder keeps
                    // whatever covers FolderInfo starts with.
                    if (cover != null) {
                        folder.setCovers(gson.fromJson(cover.toString(), new TypeToken<ArrayList<Cover.AlbumCover>>() {
                        }.getType()));
                    }
                    folderList.add(folder);
                }
            }
            result.setFolders(folderList);
            show(result);
        } catch (Exception e) {
            show(null);
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        show(null);
    }

    /** Fills the three sections; null (no usable reply) shows the empty view. */
    public final void show(SearchResult result) {
        SearchGuideActivity activity = this.activity;
        // The lambda captures result, so each call shows its own reply even if another reply
        // arrives before it runs.
        activity.runOnUiThread(() -> {
            activity.progressBar.setVisibility(View.GONE);
            // The stored result feeds the view-all buttons, which do nothing while it is null.
            activity.result = result;
            // null is shown as three empty lists, so the same code below hides every section and
            // reveals emptyLayout.
            ArrayList albums = result == null ? new ArrayList() : result.getAlbums();
            ArrayList folders = result == null ? new ArrayList() : result.getFolders();
            ArrayList files = result == null ? new ArrayList() : result.getFiles();
            activity.albumsAdapter.items = albums;
            activity.albumsAdapter.notifyDataSetChanged();
            activity.albumsGroup.setVisibility(albums.isEmpty() ? View.GONE : View.VISIBLE);
            activity.foldersAdapter.items = folders;
            activity.foldersAdapter.notifyDataSetChanged();
            activity.foldersGroup.setVisibility(folders.isEmpty() ? View.GONE : View.VISIBLE);
            // Maps each file's list index to the file: files [a, b, c] give 0 to a, 1 to b and 2
            // to c. append suits this because the keys arrive in rising order.
            SparseArray byPosition = new SparseArray(files.size());
            for (int i = 0; i < files.size(); i++) {
                byPosition.append(i, files.get(i));
            }
            activity.itemsByPosition = byPosition;
            activity.filesAdapter.items = files;
            activity.filesAdapter.notifyDataSetChanged();
            activity.filesGroup.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
            // One found album is enough to keep the empty view hidden.
            activity.emptyLayout.setVisibility(albums.isEmpty() && folders.isEmpty() && files.isEmpty() ? View.VISIBLE : View.GONE);
            // once the rows are laid out, the folders and albums on screen without covers load theirs
            if (result != null) {
                // Posting instead of running now queues each task behind the layout that
                // notifyDataSetChanged requested. Kind 0 serves the folder list and kind 1 the
                // album list. With a null result every list is empty, so no task is posted.
                activity.foldersRecycler.post(new RefreshTask(activity, 0));
                activity.albumsRecycler.post(new RefreshTask(activity, 1));
            }
        });
    }
}
