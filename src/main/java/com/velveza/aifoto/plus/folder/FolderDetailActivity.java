/*
 * A screen that lists one server folder's subfolders and media in a grid, starting from the
 * folderId and title in the launch intent, which are pushed on a FolderInfo stack whose top is the
 * folder shown. loadFolder clears what is shown if asked, sets the title and asks the server for
 * the folder's items, and the answer reaches the view model whose folderItems LiveData the
 * activity observes. Selection mode is switched by setSelectionMode, and picked items are gathered
 * in selectedItems, while toggleItemSelection keeps section headers in step with their members.
 * Listeners registered with the album, context-holder and refresh centres in onCreate are removed
 * in onDestroy, and onResume reloads the top folder when a refresh is pending.
 */
package com.velveza.aifoto.plus.folder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.velveza.libraryasustorscroller.VelvezaScroller;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.WeakHashMap;

import unnamed.ActivityObserver;
import unnamed.AlbumChangeListener;
import unnamed.AlbumEventManager;
import unnamed.AlbumLoadCallback;
import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.BackHandler;
import unnamed.BackPressCallback;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.Exceptions;
import unnamed.FileStorage;
import unnamed.PhotoGalleryApi;
import unnamed.FolderDetailClickListener;
import unnamed.FolderDetailAdapter;
import unnamed.FolderDetailViewModel;
import unnamed.FolderItemClickHandler;
import unnamed.FolderListCallback;
import unnamed.FolderMenuCallback;
import unnamed.FolderSpanSizeLookup;
import unnamed.FolderViewBinder;
import unnamed.GenericDispatcher;
import unnamed.HostUtils;
import unnamed.InsetsListener;
import unnamed.ItemRemovalListener;
import kotlin.reflect.KClass;
import unnamed.MainDispatcher;
import unnamed.MediaViewBinder;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ModelProvider;
import unnamed.MultiRoleHandler;
import unnamed.NoopListener;
import unnamed.RefreshEventCenter;
import androidx.lifecycle.ViewModelStore;
import unnamed.RoomBuilderFactory;
import unnamed.SortOptionsSheet;
import unnamed.TextFormatUtil;
import unnamed.TextWatcherAdapter;
import unnamed.ViewCompatStore;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;

public class FolderDetailActivity extends BaseActivity implements BackHandler {
    public static final int DEFAULT_FLAGS = 0;
    public FolderDetailAdapter adapter;
    /**
     * The create-folder dialog's content view, inflated once in onCreate and reused by every
     * dialog showing.
     */
    public View inputView;
    /**
     * Set to true by each loadFolder call.
     */
    public boolean isLoading = false;
    public ProgressBar progressBar;
    public GridLayoutManager layoutManager;
    public VelvezaScroller scroller;
    public RecyclerView recyclerView;
    /**
     * The top entry is the folder being shown. More than one entry makes updateBackCallback
     * intercept back.
     */
    public Stack<FolderInfo> folderStack;
    /**
     * The displayed items, read by adapter position through valueAt, so indexes here must line up
     * with the adapter's positions.
     */
    public SparseArray<BaseItem> items;
    public FolderDetailViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Built on the first create-folder request and then only shown again.
     */
    public DialogHolder createFolderDialog = null;
    public DialogHolder secondaryDialog = null;
    public TextInputLayout inputLayout = null;
    public TextInputEditText inputEditText = null;
    public ConstraintLayout mainLayout = null;
    /**
     * The id of the toolbar action in progress, which handleBack checks to decide whether to
     * reload the folder.
     */
    public int selectedActionId;
    /**
     * Created lazily by whichever method first needs it. It may hold media, folders and section
     * headers.
     */
    public ArrayList selectedItems = null;
    public MenuItem selectMenuItem = null;
    public Toolbar toolbar = null;
    public Toolbar actionToolbar = null;
    public LinearLayout emptyLayout = null;
    /**
     * These handlers are made once per activity and passed to the adapter, refresh layout, action
     * toolbar and the global event centres in onCreate.
     */
    public final FolderItemClickHandler itemClickCallback = new FolderItemClickHandler(this, 0);
    public final FileStorage folderCallback = new FileStorage(20, this);
    public final FolderItemClickHandler itemLongClickCallback = new FolderItemClickHandler(this, 1);
    public final GenericDispatcher refreshListener = new GenericDispatcher(20, this);
    public final MultiRoleHandler actionMenuListener = new MultiRoleHandler(20, this);
    public final AlbumChangeListener albumChangeListener = new AlbumChangeListener(this, 1);
    public final ItemRemovalListener itemRemovalListener = new ItemRemovalListener(this, 2);
    public final FolderDetailClickListener createFolderConfirmListener = new FolderDetailClickListener(this, 0);
    public final AlbumLoadCallback albumLoadCallback = new AlbumLoadCallback(22, this);

    /**
     * Static so that handlers holding the activity can call it. i is the item's adapter position,
     * which must also be its index in items.
     */
    public static void toggleItemSelection(FolderDetailActivity folderDetailActivity, int i, BaseItem baseItem) {
        boolean z = baseItem instanceof TimeSpan;
        FolderDetailAdapter folderAdapter = folderDetailActivity.adapter;
        // A header of the "media" section selects or clears the whole media block. Any other item,
        // including headers of other sections, is toggled on its own.
        if (!z || !baseItem.getSection().equals("media")) {
            if (folderDetailActivity.selectedItems == null) {
                folderDetailActivity.selectedItems = new ArrayList();
            }
            if (baseItem.isSelected()) {
                baseItem.setSelected(false);
                folderDetailActivity.selectedItems.remove(baseItem);
            } else {
                baseItem.setSelected(true);
                folderDetailActivity.selectedItems.add(baseItem);
            }
            folderDetailActivity.updateSelectedCount();
            // Only the tapped row is redrawn here, and its section header is redrawn separately
            // below.
            folderAdapter.notifyItemChanged(i);
            // Count the selected items that belong to the same section
            Iterator<BaseItem> it = folderDetailActivity.selectedItems.iterator();
            // The counting stops as soon as the count reaches the section size, because the header
            // only needs to know whether the section is full.
            int i2 = 0;
            while (it.hasNext()) {
                if (it.next().getItemType().equals(baseItem.getSection())) {
                    i2++;
                }
                if (i2 == baseItem.getSectionSize()) {
                    break;
                }
            }
            // Walk back to the section header and sync its selection state
            int i3 = i;
            // If no matching TimeSpan header exists at or before position i, the loop reaches -1
            // and returns without touching any header.
            while (true) {
                if (i3 < 0) {
                    return;
                }
                BaseItem baseItemValueAt = folderDetailActivity.items.valueAt(i3);
                if ((baseItemValueAt instanceof TimeSpan) && baseItemValueAt.getSection().equals(baseItem.getSection())) {
                    // For example, in a section of 4 items with 3 selected, the header stays
                    // unselected, and selecting the fourth makes the count 4, which equals 4, so
                    // the header becomes selected.
                    if (i2 == baseItemValueAt.getSectionSize()) {
                        if (!baseItemValueAt.isSelected()) {
                            baseItemValueAt.setSelected(true);
                        }
                    } else if (baseItemValueAt.isSelected()) {
                        baseItemValueAt.setSelected(false);
                    }
                    folderAdapter.notifyItemChanged(i3);
                    return;
                }
                i3--;
            }
        } else {
            SparseArray sparseArray = folderDetailActivity.viewModel.mediaItems;
            // Without loaded media the header is left as it is and nothing is selected.
            if (sparseArray == null || sparseArray.size() <= 0) {
                return;
            }
            // The header is flipped first, and the loop below reads its new state.
            baseItem.setSelected(!baseItem.isSelected());
            // The loop walks the mediaItems.size() positions right after the header. For example,
            // a header at 5 with 3 media covers 6, 7 and 8. A selected child is cleared and
            // removed only when the header ended up unselected, and otherwise an unselected child
            // is selected and added.
            for (int i4 = i + 1; i4 < folderDetailActivity.viewModel.mediaItems.size() + i + 1; i4++) {
                BaseItem baseItemValueAt2 = folderDetailActivity.items.valueAt(i4);
                if (folderDetailActivity.selectedItems == null) {
                    folderDetailActivity.selectedItems = new ArrayList();
                }
                if (baseItemValueAt2.isSelected() && !baseItem.isSelected()) {
                    baseItemValueAt2.setSelected(false);
                    folderDetailActivity.selectedItems.remove(baseItemValueAt2);
                } else if (!baseItemValueAt2.isSelected()) {
                    baseItemValueAt2.setSelected(true);
                    folderDetailActivity.selectedItems.add(baseItemValueAt2);
                }
            }
            folderDetailActivity.updateSelectedCount();
            // The range starts at the header and counts it, so 3 media give a range of 4 rows.
            folderAdapter.notifyItemRangeChanged(i, folderDetailActivity.viewModel.mediaItems.size() + 1, null);
        }
    }

    /** The selected items, under the name the toolbar menu handler reads them by. */
    public final ArrayList getSelectedList() {
        return this.selectedItems;
    }

    /** The toolbar action being run (selectedActionId), under the name the menu handler uses. */
    public final int getPendingAction() {
        return this.selectedActionId;
    }

    public final void setPendingAction(int actionId) {
        this.selectedActionId = actionId;
    }

    /**
     * Only NasMedia entries add an id, and folders and headers are skipped. The result is a new
     * list, empty rather than null when nothing is selected.
     */
    public final ArrayList getSelectedMediaIds() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.selectedItems;
        if (arrayList2 != null && arrayList2.size() > 0) {
            Iterator it = this.selectedItems.iterator();
            while (it.hasNext()) {
                BaseItem baseItem = (BaseItem) it.next();
                if (baseItem instanceof NasMedia) {
                    arrayList.add(((NasMedia) baseItem).getMediaId());
                }
            }
        }
        return arrayList;
    }

    /**
     * The mode string decides what happens to the current view: "back" clears the items, "click"
     * clears them and slides the layout in, and any other value, such as "" for a refresh, leaves
     * the old items on screen until the answer arrives.
     */
    public final void loadFolder(FolderInfo folderInfo, String str) {
        if (str.equals("back")) {
            SparseArray<BaseItem> sparseArray = this.items;
            if (sparseArray != null) {
                sparseArray.clear();
                this.adapter.notifyDataSetChanged();
            }
        } else if (str.equals("click")) {
            SparseArray<BaseItem> sparseArray2 = this.items;
            if (sparseArray2 != null) {
                sparseArray2.clear();
                this.adapter.notifyDataSetChanged();
            }
            this.mainLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rightin_enter));
        }
        this.isLoading = true;
        this.toolbar.setTitle(folderInfo.getName());
        String id = folderInfo.getId();
        FolderDetailViewModel folderViewModel = this.viewModel;
        folderViewModel.getClass();
        MainDispatcher dispatcher = AppConfig.connection;
        dispatcher.ensureInitialized();
        // Older servers get null sort values.
        Pair pair = new Pair<>(null, null);
        // Sorting parameters are only sent to servers that support them
        if (HostUtils.isVersionAtLeast(AppConfig.getServerVersion(), "3.2.5.r000")) {
            SharedPreferences sharedPreferences = AppPreferences.appPrefs;
            String str2 = "name";
            String str3 = "1";
            // The cases whose names end in ASC send "1" and those ending in DESC send "0".
            // SORT_NAME_ASC keeps the name and "1" defaults, and any unknown type falls to
            // default, which sends name with "0".
            switch (AppPreferences.getFolderSortType(folderViewModel.getApplication().getApplicationContext())) {
                case "SORT_RECENTLY_DESC":
                    str2 = "recently";
                    str3 = "0";
                    break;
                case "SORT_NAME_ASC":
                    break;
                case "SORT_RECENTLY_ASC":
                    str2 = "recently";
                    break;
                case "SORT_TIME_ASC":
                    str2 = "time";
                    break;
                case "SORT_TIME_DESC":
                    str2 = "time";
                    str3 = "0";
                    break;
                default:
                    str3 = "0";
            }
            pair = new Pair<>(str2, str3);
        }
        PhotoGalleryApi folderApi = (PhotoGalleryApi) RoomBuilderFactory.createService(dispatcher, PhotoGalleryApi.class, null);
        dispatcher.ensureInitialized();
        // The request names the folder by id with the session id from AppConfig.
        // FolderListCallback receives the answer along with the view model and its listResult, so
        // the result lands in the view model instead of coming back here.
        folderApi.getFolderContents("listFolderItem", AppConfig.getSessionId(), id, (String) pair.first, (String) pair.second).enqueue(new FolderListCallback(folderViewModel, folderViewModel.listResult, 1));
        this.progressBar.setVisibility(0);
    }

    /**
     * Leaving selection mode clears every item's selected flag and empties selectedItems, while
     * entering keeps any existing selection.
     */
    public final void setSelectionMode(boolean z) {
        if (!z) {
            SparseArray<BaseItem> sparseArray = this.items;
            if (sparseArray != null) {
                for (int i = 0; i < sparseArray.size(); i++) {
                    if (sparseArray.valueAt(i).isSelected()) {
                        sparseArray.valueAt(i).setSelected(false);
                    }
                }
            }
            ArrayList arrayList = this.selectedItems;
            if (arrayList != null) {
                arrayList.clear();
            }
        }
        // Pull-to-refresh is turned off while selecting so that a reload cannot replace the items
        // being picked.
        this.refreshLayout.setEnabled(!z);
        this.adapter.selectionMode = z;
        // The views swap: the action toolbar is visible (0) or gone (8), and the main toolbar is
        // invisible (4) while selecting, so it keeps its space.
        this.actionToolbar.setVisibility(z ? 0 : 8);
        this.toolbar.setVisibility(this.adapter.selectionMode ? 4 : 0);
        updateSelectedCount();
        this.adapter.notifyDataSetChanged();
        if (z) {
            getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.colorStatusBar));
        }
        // This runs last so that back handling matches the new mode.
        updateBackCallback();
    }

    public final void updateBackCallback() {
        FolderDetailAdapter folderAdapter = this.adapter;
        // Back is intercepted only while selecting or when the stack holds more than one folder.
        toggleOnBackPressCallback((folderAdapter != null && folderAdapter.selectionMode) || this.folderStack.size() > 1);
    }

    /**
     * A null list is replaced first, so the title shows "0" before anything has been picked.
     */
    public final void updateSelectedCount() {
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList();
        }
        this.actionToolbar.setTitle(String.valueOf(this.selectedItems.size()));
    }

    @Override
    public final void handleBack() {
        int i = this.selectedActionId;
        // After add tag, download or share, back only leaves selection mode. Every other case also
        // reloads the top folder, keeping the old items until the answer comes.
        if (i == R.id.photo_toolbar_add_tag || i == R.id.photo_toolbar_download || i == R.id.photo_toolbar_share) {
            setSelectionMode(false);
        } else {
            setSelectionMode(false);
            loadFolder(this.folderStack.peek(), "");
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 means no position was returned, and then nothing scrolls.
        if (i == 1021 && intent != null && intent.getIntExtra("BUNDLE_KEY_SELECT_POSITION", -1) != -1) {
            int intExtra = intent.getIntExtra("BUNDLE_KEY_SELECT_POSITION", -1);
            // The position counts within viewModel.mediaItems, so it is mapped to that media
            // object and then found in items to get its grid position.
            this.layoutManager.scrollToPosition(this.items.indexOfValue((BaseItem) this.viewModel.mediaItems.valueAt(intExtra)));
        }
        if (i == 1029) {
            if (intent != null && intent.getBooleanExtra("add_result", false)) {
                // When the count extra is missing, the number of selected items is used. A count
                // of 1 picks the singular message.
                int intExtra = intent.getIntExtra("add_result_count", this.selectedItems.size());
                TextFormatUtil.showSnackbar(R.id.main_snackBar_layout, this, intExtra == 1 ? getString(R.string.album_add_one_item) : getString(R.string.album_add_n_items, String.valueOf(intExtra)));
            }
            // Request 1029 always ends selection mode, even when the intent is null or reports no
            // addition.
            setSelectionMode(false);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Recomputed on configuration change because the column counts depend on the current
        // display metrics.
        int largeSize = TextFormatUtil.calculateColumns(getApplicationContext(), 156);
        int smallSize = TextFormatUtil.calculateColumns(getApplicationContext(), 118);
        // Span count is the least common multiple of both item sizes
        int spanCount = (largeSize * smallSize) / TextFormatUtil.gcd(largeSize, smallSize);
        this.adapter.smallItemSize = smallSize;
        this.adapter.largeItemSize = largeSize;
        this.layoutManager.setSpanCount(spanCount);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_folder_detail);
        this.folderStack = new Stack<>();
        this.scroller = (VelvezaScroller) findViewById(R.id.fast_scroller);
        this.recyclerView = (RecyclerView) findViewById(R.id.folder_recyclerView);
        this.progressBar = (ProgressBar) findViewById(R.id.add_to_progress);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.folder_refreshLayout);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.actionToolbar = (Toolbar) findViewById(R.id.action_toolbar);
        this.emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        // The view is inflated against the content view for layout parameters but not attached,
        // because it becomes the dialog's content later.
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_input, (ViewGroup) findViewById(android.R.id.content), false);
        this.inputView = viewInflate;
        this.inputLayout = (TextInputLayout) viewInflate.findViewById(R.id.dialog_input_layout);
        this.inputEditText = (TextInputEditText) this.inputView.findViewById(R.id.dialog_input_edit);
        this.mainLayout = (ConstraintLayout) findViewById(R.id.main_layout);
        View viewFindViewById = findViewById(android.R.id.content);
        WeakHashMap weakHashMap = ViewCompatStore.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(viewFindViewById, new InsetsListener(0));
        FolderInfo folderInfo = new FolderInfo();
        Intent intent = getIntent();
        folderInfo.setId(intent.getStringExtra("folderId"));
        folderInfo.setName(intent.getStringExtra("title"));
        // The root folder has to be on the stack before the title is set and loadFolder peeks at
        // it below.
        this.folderStack.push(folderInfo);
        this.refreshLayout.setOnRefreshListener(this.refreshListener);
        this.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        this.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorSwipeRefreshProgressBackground);
        this.inputEditText.addTextChangedListener(new TextWatcherAdapter(this, 1));
        this.toolbar.setTitle(this.folderStack.peek().getName());
        setSupportActionBar(this.toolbar);
        this.toolbar.setNavigationOnClickListener(new FolderDetailClickListener(this, 1));
        this.actionToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        this.actionToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        this.actionToolbar.setNavigationIcon(R.drawable.ic_menu_cancel_reverse);
        this.actionToolbar.setNavigationOnClickListener(new FolderDetailClickListener(this, 2));
        this.actionToolbar.inflateMenu(R.menu.search_action_menu);
        this.actionToolbar.setOnMenuItemClickListener(this.actionMenuListener);
        int largeSize = TextFormatUtil.calculateColumns(getApplicationContext(), 156);
        int smallSize = TextFormatUtil.calculateColumns(getApplicationContext(), 118);
        // The same least-common-multiple span count as in onConfigurationChanged, worked out for
        // the starting display.
        this.layoutManager = new GridLayoutManager(this, (largeSize * smallSize) / TextFormatUtil.gcd(largeSize, smallSize));
        FolderDetailAdapter folderAdapter = new FolderDetailAdapter();
        folderAdapter.selectionMode = false;
        folderAdapter.folderViewBinder = new FolderViewBinder(folderAdapter, 0);
        folderAdapter.mediaViewBinder = new MediaViewBinder(folderAdapter, 0);
        folderAdapter.sectionViewBinder = new FolderViewBinder(folderAdapter, 1);
        folderAdapter.activity = this;
        // The lookup gets the adapter, whose item sizes are filled in just after, before the
        // recycler view can lay anything out.
        this.layoutManager.setSpanSizeLookup(new FolderSpanSizeLookup(folderAdapter, this.layoutManager, 0));
        this.adapter = folderAdapter;
        folderAdapter.smallItemSize = smallSize;
        folderAdapter.largeItemSize = largeSize;
        folderAdapter.onItemClick = this.itemClickCallback;
        folderAdapter.onFolderClick = this.folderCallback;
        folderAdapter.onItemLongClick = this.itemLongClickCallback;
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.scroller.setRecyclerView(this.recyclerView);
        ViewModelStore viewModelStore = getViewModelStore();
        Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // The ViewModel is looked up through a provider built from the activity's store, factory
        // and creation extras.
        ModelProvider modelProvider = Exceptions.createProvider(defaultViewModelCreationExtras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass classRef = Reflection.getOrCreateKotlinClass(FolderDetailViewModel.class);
        String qualifiedName = classRef.getQualifiedName();
        if (qualifiedName != null) {
            // The key has the same form as ViewModelProvider's default key, so this returns the
            // same instance as a plain ViewModelProvider get on a recreated activity.
            this.viewModel = (FolderDetailViewModel) modelProvider.getModel(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            // folderItems is created here if missing, so observe has a LiveData to attach to.
            if (this.viewModel.folderItems == null) {
                this.viewModel.folderItems = new MutableLiveData();
            }
            this.viewModel.folderItems.observe(this, new ActivityObserver(2, this));
            // The first load starts before the album, removal and refresh listeners are
            // registered.
            loadFolder(this.folderStack.peek(), "");
            AlbumEventManager.getInstance().addListener(this.albumChangeListener);
            AppContextHolder contextHolder = AppContextHolder.getInstance();
            if (((ArrayList) contextHolder.listeners) == null) {
                contextHolder.listeners = new ArrayList();
            }
            ((ArrayList) contextHolder.listeners).add(this.itemRemovalListener);
            RefreshEventCenter.getInstance().register(this);
            // BackPressCallback receives the activity and its enablement follows
            // updateBackCallback.
            setOnBackCallback(new BackPressCallback(5, this));
            return;
        }
        // This is reached only when the view model class has no qualified name.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The select item stays hidden until the folder shows media (a listing answered before the menu
        // was made included). Sort is hidden for servers older than 3.2.5.r000,
        // which do not get sort parameters.
        getMenuInflater().inflate(R.menu.folder_detail_menu, menu);
        MenuItem menuItemFindItem = menu.findItem(R.id.photo_menu_select);
        this.selectMenuItem = menuItemFindItem;
        // The select item is shown only when the view model already holds media.
        menuItemFindItem.setVisible(this.viewModel.mediaItems.size() > 0);
        AppConfig.connection.ensureInitialized();
        if (!HostUtils.isVersionAtLeast(AppConfig.getServerVersion(), "3.2.5.r000")) {
            menu.findItem(R.id.photo_menu_sort).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // This undoes the three registrations made in onCreate.
        super.onDestroy();
        AlbumEventManager.getInstance().removeListener(this.albumChangeListener);
        AppContextHolder contextHolder = AppContextHolder.getInstance();
        ArrayList arrayList = (ArrayList) contextHolder.listeners;
        // The removal is skipped when the shared list is null or empty.
        if (arrayList != null && !arrayList.isEmpty()) {
            ((ArrayList) contextHolder.listeners).remove(this.itemRemovalListener);
        }
        RefreshEventCenter.getInstance().unregister(this);
    }

    @Override
    public final boolean onMenuOpened(int i, Menu menu) {
        // Force overflow menu icons to be shown
        if (menu != null && menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
            try {
                // setOptionalIconsVisible is reached by reflection. Any failure is printed and the
                // menu opens without icons.
                Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(menu, Boolean.TRUE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onMenuOpened(i, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.photo_menu_select) {
            setSelectionMode(true);
        } else if (menuItem.getItemId() == R.id.photo_menu_upload) {
            // Uploading begins only through getAccessFilePermission, which receives the callback
            // to run.
            getAccessFilePermission(new FolderMenuCallback(this, 0));
        } else if (menuItem.getItemId() == R.id.photo_menu_create_folder) {
            // The text is cleared on every opening, and on reuse the old error is also turned off.
            this.inputEditText.setText("");
            if (this.createFolderDialog == null) {
                this.createFolderDialog = DialogHelper.showCustomDialogWithButton(this, getString(R.string.folder_name), this.inputView, getString(R.string.cancel), new NoopListener(5), getString(R.string.ok), this.createFolderConfirmListener);
            } else {
                this.inputLayout.setErrorEnabled(false);
                this.createFolderDialog.show();
            }
            if (this.createFolderDialog.getWindow() != null) {
                // Mode 4 is SOFT_INPUT_STATE_VISIBLE, so the keyboard comes up with the dialog.
                this.createFolderDialog.getWindow().setSoftInputMode(4);
            }
            this.inputEditText.requestFocus();
        } else if (menuItem.getItemId() == R.id.photo_menu_sort) {
            new SortOptionsSheet(new FolderMenuCallback(this, 1)).show(getSupportFragmentManager(), getString(R.string.menu_title_sort));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Three separate pending flags are checked. Each one that is set reloads the top folder
        // and is then cleared, so two set flags mean two reloads.
        if (RefreshEventCenter.getInstance().hasPendingRefresh(this)) {
            loadFolder(this.folderStack.peek(), "");
            RefreshEventCenter.getInstance().clearPendingRefresh(this);
        }
        if (RefreshEventCenter.getInstance().hasPendingReload(this)) {
            loadFolder(this.folderStack.peek(), "");
            RefreshEventCenter.getInstance().clearPendingReload(this);
        }
        if (RefreshEventCenter.getInstance().hasPendingUpdate(this)) {
            loadFolder(this.folderStack.peek(), "");
            RefreshEventCenter.getInstance().clearPendingUpdate(this);
        }
    }
}
