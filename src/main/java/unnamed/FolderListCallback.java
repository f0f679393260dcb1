/*
 * Handles the asynchronous Retrofit reply of a folder listing. The body is read as JSON. A
 * successful reply keeps its files array and is handed to CallbackRouter2, which parses the
 * folders; every other outcome calls onFoldersLoaded directly with an empty list. onFoldersLoaded
 * builds one flat SparseArray of rows, with the folders first and then a media header and the
 * media items. It stores the rows and the media alone on the view model before posting the rows to
 * result.
 */
package unnamed;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of listFolderItem for the folder screen (kind 1): the items are read as folders
 * (CallbackRouter2 kind 0), become the view model's rows and are posted to result, which the
 * screen observes. A failed or unreadable reply posts no rows, so the screen shows it empty.
 */
public final class FolderListCallback implements Callback {
    public final FolderDetailViewModel viewModel;
    public final MutableLiveData result;
    public final int kind;
    // The listing's own photos and videos (the reply's "files"), shown after its folders
    public org.json.JSONArray files;

    public FolderListCallback(FolderDetailViewModel viewModel, MutableLiveData result, int kind) {
        this.viewModel = viewModel;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (body == null) {
            onFoldersLoaded(new ArrayList());
            return;
        }
        try {
            // string() consumes the body, and a malformed reply throws into the catch below, which
            // posts empty rows.
            JSONObject json = new JSONObject(((ResponseBody) body).string());
            // A reply without a "success" key counts as a failure.
            if (json.optBoolean("success", false)) {
                // Set before parseFolders, because onFoldersLoaded reads it when it appends the
                // media after the folders.
                this.files = json.optJSONArray("files");
                new CallbackRouter2((FolderRequest) null, this).parseFolders(json);
            } else {
                onFoldersLoaded(new ArrayList());
            }
        } catch (Exception e) {
            onFoldersLoaded(new ArrayList());
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // A cancelled call posts nothing, so a screen that cancelled its own request keeps the
        // rows it already has.
        if (!call.isCanceled()) {
            onFoldersLoaded(new ArrayList());
        }
    }

    // The folders of the listing become the rows, in the order the NAS sent them
    public void onFoldersLoaded(ArrayList folders) {
        // Keys run from 0 without gaps, so the SparseArray works as a list indexed by adapter
        // position; for example, 3 folders take keys 0 to 2.
        SparseArray rows = new SparseArray();
        for (int i = 0; i < folders.size(); i++) {
            rows.put(i, folders.get(i));
        }
        // The media follow under one "media" header, in viewModel.mediaItems's order (the header's
        // selection in FolderDetailActivity.toggleItemSelection relies on that).
        SparseArray media = new SparseArray();
        // Without files no header is added, so a listing that holds only folders has no "media"
        // section.
        if (this.files != null && this.files.length() > 0) {
            java.util.ArrayList list = new com.google.gson.Gson().fromJson(this.files.toString(), new MediaFileListType().getType());
            com.velveza.aifoto.plus.utilities.beans.TimeSpan header = new com.velveza.aifoto.plus.utilities.beans.TimeSpan();
            header.setTitle(this.viewModel.getApplication().getString(com.velveza.aifoto.plus.R.string.folder_media_title));
            header.setSection("media");
            header.setItemType("media");
            // The section size counts only the media, not the header: with 3 folders and 5 files
            // the header takes key 3 with size 5, and the files take keys 4 to 8.
            header.setSectionSize(list.size());
            rows.put(rows.size(), header);
            for (Object item : list) {
                ((com.velveza.aifoto.plus.utilities.beans.BaseItem) item).setSection("media");
                ((com.velveza.aifoto.plus.utilities.beans.BaseItem) item).setItemType("media");
                // media is indexed from 0 on its own, so in the example above the first file is
                // key 0 in media but key 4 in rows.
                media.put(media.size(), item);
                rows.put(rows.size(), item);
            }
        }
        // Both view model fields are set before postValue, so an observer that reads the view
        // model sees the same rows that were posted.
        this.viewModel.mediaItems = media;
        this.viewModel.items = rows;
        this.result.postValue(QueryResult.success(rows));
    }
}
