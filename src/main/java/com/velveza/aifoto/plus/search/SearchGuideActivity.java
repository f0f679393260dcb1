/*
 * Shows the albums, folders and files that match a search key in three sections: two horizontal
 * lists and a column grid. onCreate wires each section's adapter, decoration, scroll and click
 * listeners, registers the key with SearchManager and subscribes to album and refresh events.
 * loadSearchResults asks PhotoGalleryApi for the results of keyword, and onResume calls it again
 * when a refresh, update or delete event is pending. The files grid has a selection mode:
 * toggleItemSelection, setSelectionMode and getSelectedMediaIds all share selectedItems and keep
 * it in step with the items' selected flags, the adapter's selectionMode and the two toolbars.
 * onDestroy unsubscribes and sends a searchClear request for keyword.
 */
package com.velveza.aifoto.plus.search;

import androidx.core.view.ViewCompat;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.SearchResult;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActionListener;
import unnamed.AdapterCallbackListener;
import unnamed.AlbumAdapter2;
import unnamed.AlbumChangeListener;
import unnamed.AlbumEventManager;
import unnamed.ApiClient;
import unnamed.EmptyCallback;
import unnamed.FilesAdapter;
import unnamed.FoldersAdapter;
import unnamed.InsetsListener;
import unnamed.LookupHolder;
import unnamed.MultiCallbackAdapter;
import unnamed.ObjectWrapper2;
import unnamed.PhotoGalleryApi;
import unnamed.ProgressListener;
import unnamed.SelectionActionHost;
import unnamed.RefreshEvents;
import unnamed.ReflectionHelper;
import unnamed.ScrollListener;
import unnamed.SearchManager;
import unnamed.SearchResultHandler;
import unnamed.SectionClickListener;
import unnamed.ServiceFactory;
import unnamed.ShareReceiverHolder;
import unnamed.TextFormatUtil;
import unnamed.ViewCompatStore;

/**
 * Search Guide Activity - Shows the albums, folders and files that match a search key
 */
public class SearchGuideActivity extends BaseActivity implements SelectionActionHost {
    /**
     * Key sent with the searchResult and searchClear requests; onDestroy sends no clear request
     * when it is null or empty.
     */
    public String keyword;

    /**
     * Read from the "searchKey" extra; it is the toolbar title and the key registered with
     * SearchManager.
     */
    public String searchKey;

    public Toolbar mainToolbar;
    public Toolbar selectionToolbar;
    public MenuItem overflowItem;

    public LinearLayoutManager albumsLayoutManager;
    public RecyclerView albumsRecycler;
    public AlbumAdapter2 albumsAdapter;
    public Group albumsGroup;
    public TextView albumsViewAll;

    public LinearLayoutManager foldersLayoutManager;
    public RecyclerView foldersRecycler;
    public FoldersAdapter foldersAdapter;
    public Group foldersGroup;
    public TextView foldersViewAll;

    public GridLayoutManager filesLayoutManager;
    public RecyclerView filesRecycler;
    public FilesAdapter filesAdapter;
    public Group filesGroup;
    public TextView filesViewAll;

    public ProgressBar progressBar;
    public LinearLayout emptyLayout;

    /**
     * Compared in onSelectionAction to decide whether results are reloaded after leaving selection
     * mode.
     */
    public int pendingActionId;
    /**
     * Created on demand; holds the selected items in the order they were tapped.
     */
    public ArrayList selectedItems;
    /**
     * setSelectionMode(false) walks this map to clear every selected flag it holds.
     */
    public SparseArray itemsByPosition;

    public SearchResult result;

    /**
     * Flips the item's flag and adds it to or removes it from selectedItems, then shows the count
     * as the selection title. For example, with two items selected, tapping a third sets the title
     * to "3". Only that grid position is redrawn. Removal depends on the item's equals.
     */
    public static void toggleItemSelection(SearchGuideActivity activity, BaseItem item, int position) {
        if (activity.selectedItems == null) {
            activity.selectedItems = new ArrayList<>();
        }
        if (item.isSelected()) {
            item.setSelected(false);
            activity.selectedItems.remove(item);
        } else {
            item.setSelected(true);
            activity.selectedItems.add(item);
        }
        if (activity.selectedItems == null) {
            activity.selectedItems = new ArrayList<>();
        }
        activity.selectionToolbar.setTitle(String.valueOf(activity.selectedItems.size()));
        activity.filesAdapter.notifyItemChanged(position);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_guide);

        // Init Intent Extras
        searchKey = getIntent().getStringExtra("searchKey");

        // Initialize Album View
        albumsViewAll = findViewById(R.id.search_albums_view_all);
        albumsGroup = findViewById(R.id.search_albums_group);

        albumsLayoutManager = new LinearLayoutManager(this, 1, false);
        albumsRecycler = findViewById(R.id.search_albums_recyclerView);
        // The cast picks the FragmentActivity constructor overload of AlbumAdapter2.
        albumsAdapter = new AlbumAdapter2((FragmentActivity) this);

        // Initialize Folder View
        foldersViewAll = findViewById(R.id.search_folders_view_all);
        foldersGroup = findViewById(R.id.search_folders_group);

        foldersLayoutManager = new LinearLayoutManager(this, 1, false);
        foldersRecycler = findViewById(R.id.search_folders_recyclerView);
        foldersAdapter = new FoldersAdapter(this, false);

        // Initialize File View
        filesGroup = findViewById(R.id.search_files_group);

        // The column count comes from calculateColumns with 118 and is worked out again in
        // onConfigurationChanged.
        int spanCount = TextFormatUtil.calculateColumns(this, 118);
        filesLayoutManager = new GridLayoutManager(this, spanCount);
        filesRecycler = findViewById(R.id.search_files_recyclerView);
        filesAdapter = new FilesAdapter(this, filesLayoutManager);
        filesViewAll = findViewById(R.id.search_files_view_all);

        progressBar = findViewById(R.id.add_to_progress);
        emptyLayout = findViewById(R.id.empty_layout);

        // Initialize Toolbar
        mainToolbar = findViewById(R.id.search_guide_toolbar);
        mainToolbar.setTitle(searchKey);
        setSupportActionBar(mainToolbar);
        mainToolbar.setNavigationOnClickListener(new SectionClickListener(this, 0));

        // Selection Action Bar
        selectionToolbar = findViewById(R.id.action_toolbar);
        selectionToolbar.setBackgroundColor(getColor(R.color.colorToolbarSelectBackground));
        selectionToolbar.setTitleTextColor(getColor(R.color.colorToolbarSelectTitleText));
        selectionToolbar.setNavigationIcon(R.drawable.ic_menu_cancel_reverse);
        selectionToolbar.setNavigationOnClickListener(new SectionClickListener(this, 1));
        selectionToolbar.inflateMenu(R.menu.search_action_menu);
        // selectionMenuListener is a field initializer, so it exists here although declared later.
        selectionToolbar.setOnMenuItemClickListener(selectionMenuListener);

        // Init Root View and Listener
        View contentView = findViewById(android.R.id.content);
        InsetsListener insetsListener = new InsetsListener(0);
        WeakHashMap insetsCache = ViewCompatStore.cache;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);


        // Orientation 0 is horizontal, so albums and folders scroll sideways.
        albumsLayoutManager.setOrientation(0);
        // With no item animator, updates to this list are not animated.
        albumsRecycler.setItemAnimator(null);
        albumsRecycler.setLayoutManager(albumsLayoutManager);
        albumsRecycler.setAdapter(albumsAdapter);
        // The albums and folders lists share the same decoration and scroll listener instances.
        albumsRecycler.addItemDecoration(albumsScrollListener);
        albumsRecycler.addOnScrollListener(foldersScrollListener);
        albumsAdapter.callback = new AdapterCallbackListener(this, 0);
        albumsViewAll.setOnClickListener(new SectionClickListener(this, 2));

        foldersLayoutManager.setOrientation(0);
        foldersRecycler.setItemAnimator(null);
        foldersRecycler.setLayoutManager(foldersLayoutManager);
        foldersRecycler.setAdapter(foldersAdapter);
        foldersRecycler.addItemDecoration(albumsScrollListener);
        foldersRecycler.addOnScrollListener(foldersScrollListener);
        foldersAdapter.clickListener = new AdapterCallbackListener(this, 1);
        foldersViewAll.setOnClickListener(new SectionClickListener(this, 3));

        filesRecycler.setLayoutManager(filesLayoutManager);
        filesRecycler.setAdapter(filesAdapter);
        filesRecycler.addItemDecoration(filesScrollListener);
        // Paging and selection callbacks for the files grid; selectionListener is where taps in
        // selection mode come in.
        filesAdapter.pagingListener = filesPagingListener;
        filesAdapter.selectionListener = selectionListener;
        filesViewAll.setOnClickListener(new SectionClickListener(this, 4));

        progressBar.setVisibility(View.VISIBLE);

        // searchCallback receives the results for searchKey.
        SearchManager.getInstance().registerSearch(searchKey, searchCallback);

        // Event listeners
        AlbumEventManager.getInstance().addListener(busListener);
        RefreshEvents.getInstance().register(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each kind of pending event triggers a reload and is then consumed so the next resume
        // does not repeat it; if several are pending, several reloads are sent.
        if (RefreshEvents.getInstance().hasRefreshEvent(this)) {
            loadSearchResults();
            RefreshEvents.getInstance().consumeRefreshEvent(this);
        }
        if (RefreshEvents.getInstance().hasUpdateEvent(this)) {
            loadSearchResults();
            RefreshEvents.getInstance().consumeUpdateEvent(this);
        }
        if (RefreshEvents.getInstance().hasDeleteEvent(this)) {
            loadSearchResults();
            RefreshEvents.getInstance().consumeDeleteEvent(this);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_only_menu, menu);
        overflowItem = menu.findItem(R.id.menu_overflow);
        // The overflow item exists in the menu but is hidden from the start.
        overflowItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AlbumEventManager.getInstance().removeListener(busListener);
        RefreshEvents.getInstance().unregister(this);
        SearchManager.getInstance();
        String clearKey = keyword;
        EmptyCallback clearCallback = new EmptyCallback();
        // The clear request goes out only for a non-empty keyword, and its response goes to an
        // EmptyCallback.
        if (clearKey != null && clearKey.length() != 0) {
            ApiClient serviceFactory = ApiClient.Strategies;
            PhotoGalleryApi api = (PhotoGalleryApi) ReflectionHelper.createService(serviceFactory, PhotoGalleryApi.class, null);
            serviceFactory.prepare();
            api.getSearch("searchClear", ApiClient.getSessionId(), clearKey)
                    .enqueue(clearCallback);
        }
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        // Matched by simple class name, then MenuBuilder's setOptionalIconsVisible is called
        // through reflection to show icons in the menu. If that fails, the stack trace is printed
        // and the menu still opens.
        if (menu != null && menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
            try {
                Class<?> clazz = menu.getClass();
                Method m = clazz.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Choosing Select enters selection mode, and the item is still passed on to super.
        if (item.getItemId() == R.id.photo_menu_select) {
            setSelectionMode(true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int spanCount = TextFormatUtil.calculateColumns(this, 118);
        // Only the span count changes; the adapter and its items stay as they are.
        filesLayoutManager.setSpanCount(spanCount);
    }

    @Override
    public final void onSelectionAction() {
        // Add-tag, download and share only leave selection mode; any other pending action also
        // reloads the results.
        if (pendingActionId != R.id.photo_toolbar_add_tag && pendingActionId != R.id.photo_toolbar_download
                && pendingActionId != R.id.photo_toolbar_share) {
            setSelectionMode(false);
            loadSearchResults();
            return;
        }
        setSelectionMode(false);
    }

    public final void loadSearchResults() {
        progressBar.setVisibility(View.VISIBLE);
        // Reloading always leaves selection mode first, which clears any selection.
        setSelectionMode(false);
        SearchManager.getInstance();
        String resultKey = keyword;
        SearchResultHandler resultHandler = new SearchResultHandler(4, this);
        ApiClient serviceFactory = ApiClient.Strategies;
        PhotoGalleryApi api = (PhotoGalleryApi) ReflectionHelper.createService(serviceFactory, PhotoGalleryApi.class, null);
        serviceFactory.prepare();
        // Requests "searchResult" for keyword with the fixed arguments "7" and "21"; resultHandler
        // receives the response.
        api.getSearchRange("searchResult", ApiClient.getSessionId(), resultKey, "7", "21")
                .enqueue(resultHandler);
    }

    /**
     * These listener fields are built at construction, before onCreate, which is why onCreate can
     * wire them up.
     */
    public final AlbumChangeListener busListener = new AlbumChangeListener(this, 2);

    public final MultiCallbackAdapter selectionMenuListener = new MultiCallbackAdapter(7, this);

    public final ObjectWrapper2 searchCallback = new ObjectWrapper2(10, this);

    public final ScrollListener albumsScrollListener = new ScrollListener(this, 0);

    public final ScrollListener filesScrollListener = new ScrollListener(this, 1);

    public final ActionListener foldersScrollListener = new ActionListener(8, this);

    public final ShareReceiverHolder filesPagingListener = new ShareReceiverHolder(9, this);

    public final LookupHolder selectionListener = new LookupHolder(5, this);

    /**
     * Collects media ids of the selected NasMedia items only, in selection order, and skips every
     * other kind of item. For example, NasMedia 5, a non-media item and NasMedia 9 give [5, 9]; a
     * null or empty selection gives an empty list.
     */
    public final ArrayList getSelectedMediaIds() {
        ArrayList idArray = new ArrayList<>();
        if (selectedItems != null && selectedItems.size() > 0) {
            int size = selectedItems.size();
            for (int i = 0; i < size; i++) {
                BaseItem item = (BaseItem) selectedItems.get(i);
                if (item instanceof NasMedia) {
                    idArray.add(((NasMedia) item).getMediaId());
                }
            }
        }
        return idArray;
    }

    public final void setSelectionMode(boolean enable) {
        // Turning selection off clears the flag on every item in itemsByPosition and empties
        // selectedItems, so nothing stays marked once the grid redraws.
        if (!enable) {
            if (itemsByPosition != null) {
                for (int i = 0; i < itemsByPosition.size(); i++) {
                    if (((BaseItem) itemsByPosition.valueAt(i)).isSelected()) {
                        ((BaseItem) itemsByPosition.valueAt(i)).setSelected(false);
                    }
                }
            }
            if (selectedItems != null) {
                selectedItems.clear();
            }
        }
        filesAdapter.selectionMode = enable;
        selectionToolbar.setVisibility(enable ? View.VISIBLE : View.GONE);
        // The main toolbar becomes INVISIBLE rather than GONE, so it keeps its space while the
        // selection toolbar is shown.
        mainToolbar.setVisibility(filesAdapter.selectionMode ? View.INVISIBLE : View.VISIBLE);
        // Creates the list if needed so the title below can always show a count, "0" right after
        // entering selection mode.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        selectionToolbar.setTitle(String.valueOf(selectedItems.size()));
        // A full refresh because every cell's selection look depends on selectionMode.
        filesAdapter.notifyDataSetChanged();
        if (enable) {
            // The status bar color follows the mode: primary color while selecting, the normal
            // status bar color otherwise.
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.colorStatusBar));
        }
    }
}
