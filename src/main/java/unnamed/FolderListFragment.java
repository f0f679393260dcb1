/*
 * Shows the top-level folders as a grid. F inflates the layout, sets up a grid whose column count
 * comes from the screen width, and starts the first load; pull-to-refresh runs the same
 * loadFolders. loadFolders enqueues a listFolderItem call. A successful JSON reply replaces the
 * contents of the folders list that the inline adapter reads, publishes the parsed list to
 * FolderStore, redraws the grid and toggles the empty view. The refresh spinner is switched on at
 * the start and off in both callbacks, and an unsuccessful reply leaves the previous folders on
 * screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;

import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The folders tab of the main screen: the NAS's top folders (listFolderItem without a folder id)
 * as a grid with their covers; a folder opens in FolderDetailActivity (ActivityClickListener kind
 * 2). The list is kept in FolderStore.folders.
 */
public final class FolderListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout emptyLayout;
    /**
     * The adapter reads this list directly, and it is only changed in place (clear, then addAll),
     * so the adapter's view of it stays current.
     */
    public final ArrayList<FolderInfo> folders = new ArrayList<>();
    /**
     * Clicks are forwarded with the clicked index and folder; kind 2 selects how the listener
     * handles them.
     */
    public final ActivityClickListener itemClickListener = new ActivityClickListener(2, this);
    public final RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_list, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FolderInfo folder = folders.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.item_folder_list_name)).setText(folder.getName());
            ((TextView) view.findViewById(R.id.item_folder_list_count)).setText(String.valueOf(folder.getMediaNum()));
            ImageView cover = view.findViewById(R.id.item_folder_list_cover);
            // Glide is given the application context, so the cover load is tied to the app rather
            // than to this fragment's lifecycle.
            Glide.with(view.getContext().getApplicationContext()).load(new AlbumCoverModel(null, folder)).into(cover);
            // The listener is set again on each bind but reads the position only when the row is
            // clicked, so a row that has moved since it was bound reports the folder it shows now.
            view.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                // getAdapterPosition is negative (NO_POSITION) while the row is being removed or
                // the data is changing, and such clicks are ignored.
                if (index >= 0) {
                    itemClickListener.onItemClick(index, folders.get(index));
                }
            });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    };

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_folder_list, container, false);
        this.recyclerView = view.findViewById(R.id.folder_recyclerView);
        this.refreshLayout = view.findViewById(R.id.folder_refreshLayout);
        this.emptyLayout = view.findViewById(R.id.empty_layout);
        // The grid is sized from a 156 dp cell, like FolderListActivity's.
        this.recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), Math.max(1, (int) (view.getResources().getDisplayMetrics().widthPixels / (156 * view.getResources().getDisplayMetrics().density)))));
        // The column count set just above is the screen width divided by 156 dp in pixels, with at
        // least one column: a 1080 px screen at density 3 gives 1080 / 468, which is 2 columns.
        this.recyclerView.setAdapter(this.adapter);
        this.refreshLayout.setOnRefreshListener(this::loadFolders);
        // The views and the adapter must already be set up here, because loadFolders uses
        // refreshLayout at once and its reply updates the adapter and emptyLayout.
        loadFolders();
        return view;
    }

    /** Lists the top folders again. */
    public final void loadFolders() {
        // The spinner is turned off in both callbacks, and onResponse does so before any of its
        // early returns.
        this.refreshLayout.setRefreshing(true);
        ApiClient serviceFactory = AppConfig.client;
        PhotoGalleryApi api = (PhotoGalleryApi) ReflectionHelper.createService(serviceFactory, PhotoGalleryApi.class, null);
        serviceFactory.prepare();
        // Only the action and the session id are passed, which asks for the top level of the
        // folder tree.
        api.getFolderContents("listFolderItem", ApiClient.getSessionId(), null, null, null).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                refreshLayout.setRefreshing(false);
                Object body = response.body();
                // A failed HTTP status or an empty body returns without touching the list, so the
                // folders loaded last stay visible.
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(((ResponseBody) body).string());
                    if (!json.optBoolean("success", false)) {
                        return;
                    }
                    // A reply without an "items" array ends in the catch below, and the list is
                    // then left unchanged.
                    ArrayList<FolderInfo> items = new Gson().fromJson(json.optJSONArray("items").toString(), new TypeToken<ArrayList<FolderInfo>>() {
                    }.getType());
                    folders.clear();
                    folders.addAll(items);
                    // FolderStore gets the parsed list itself, not folders, so a later clear and
                    // refill of folders does not change what FolderStore holds.
                    FolderStore.folders = items;
                    adapter.notifyDataSetChanged();
                    // The empty view appears only after a successful reply that lists zero
                    // folders.
                    emptyLayout.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    GlobalLogger.logger.error(e);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                refreshLayout.setRefreshing(false);
            }
        });
    }
}
