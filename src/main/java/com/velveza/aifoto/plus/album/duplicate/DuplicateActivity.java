/*
 * Shows duplicate groups from the NAS in a RecyclerView driven by a DuplicateAdapter, which holds
 * this activity for click, long click, layout mode, select mode and selection events. The view
 * model is given this activity so it can reach notifyActivityUpdate, and onDestroy drops that
 * link. A scan starts in onCreate and runs again on resume when the event bus reports a change.
 * The layout mode persists in app preferences. Select mode switches the adapter and the back-press
 * callback together.
 */
package com.velveza.aifoto.plus.album.duplicate;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.utilities.Define;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ActivityDuplicateBinding;
import unnamed.AppPreferences;
import unnamed.BackPressCallback;
import unnamed.CallbackRouter2;
import unnamed.DialogClickHandler;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.DuplicateAdapter;
import unnamed.DuplicateViewModel;
import unnamed.EventBus;
import unnamed.SpanSizeLookup;

/**
 * Duplicate finder: lists groups of equal files found on the NAS, in a grid or a list, and lets
 * the user select copies and delete them. A tap opens the group in DuplicateGalleryActivity.
 */
public final class DuplicateActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int stableFlag = 0;

    /** Grid width in columns; section rows and list rows span all of them. */
    public static final int SPAN_COUNT = 4;

    public ActivityDuplicateBinding binding;

    /** The list adapter; duplicateAdapter and mDuplicateAdapter are the same object. */
    public DuplicateAdapter duplicateAdapter;
    public DuplicateAdapter mDuplicateAdapter;

    public GridLayoutManager gridLayoutManager;

    /** Shown while selected copies are removed; dismissed by the delete callback. */
    public DialogHolder loadingDialog;

    public final Lazy viewModelLazy = LazyKt.lazy(new kotlin.jvm.functions.Function0<DuplicateViewModel>() {
        @Override
        public DuplicateViewModel invoke() {
            return new ViewModelProvider(DuplicateActivity.this).get(DuplicateViewModel.class);
        }
    });

    /**
     * Pull-to-refresh and startScan both go through this one listener, so a manual refresh and a
     * scan started in code run the same work.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new CallbackRouter2(21, this);

    /** The layout mode the user chose last: 1 grid, 0 list. */
    public final int getSavedLayoutMode() {
        AppPreferences.initPrefs(this);
        SharedPreferences prefs = AppPreferences.appPrefs;
        // Falls back to grid mode (1) when the preferences could not be loaded, as well as when
        // nothing was saved.
        return prefs != null ? prefs.getInt(Define.PREF_KEY_DUPLICATE_LAYOUT_MODE, 1) : 1;
    }

    public final void saveLayoutMode(int mode) {
        AppPreferences.initPrefs(this);
        SharedPreferences prefs = AppPreferences.appPrefs;
        // When the preferences are unavailable, the new mode is still applied to the adapter by
        // the caller but is not kept across launches.
        if (prefs != null) {
            prefs.edit().putInt(Define.PREF_KEY_DUPLICATE_LAYOUT_MODE, mode).apply();
        }
    }

    /** Shows the switch to the other mode: the list icon in grid mode, the grid icon in list mode. */
    public final void updateLayoutModeIcon(MenuItem item) {
        if (item == null) {
            return;
        }
        // Reads duplicateAdapter.layoutMode at call time, so the icon reflects whatever mode the
        // adapter holds at that moment.
        item.setIcon(duplicateAdapter.layoutMode == 1 ? R.drawable.ic_layout_list : R.drawable.ic_layout_grid);
    }

    /** Selection toolbar title and select-all box follow the selection. */
    public final void refreshHeader() {
        // The title is the number of selected files, for example "3" with three picked, and it is
        // set even outside select mode.
        binding.selectionToolbar.setTitle(String.valueOf(duplicateAdapter.selectedItems.size()));
        // The box is synced only in select mode; outside it, its checked state is left as it is.
        if (duplicateAdapter.isSelectMode()) {
            binding.selectAllCheckBox.setChecked(duplicateAdapter.allItemsSelected());
        }
    }

    /** Called when the duplicate groups were computed again. */
    public final void notifyActivityUpdate() {
        duplicateAdapter.notifyDataSetChanged();
        refreshHeader();
        // The item count includes title rows, so the empty view appears only when there are no
        // rows at all.
        binding.emptyLayout.setVisibility(duplicateAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Stops the spinner, whether startScan or the pull gesture started it.
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Enters or leaves select mode; leaving clears the selection. The back-press callback is on
     * only in select mode.
     */
    public final void setSelectModeEnabled(boolean enabled) {
        duplicateAdapter.setSelectMode(enabled ? 1 : 0);
        toggleOnBackPressCallback(enabled);
    }

    /** Scans the NAS for duplicates again, with the refresh spinner shown. */
    public final void startScan() {
        binding.swipeRefresh.setRefreshing(true);
        refreshListener.onRefresh();
    }

    public final boolean onToolbarMenuItem(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_switch_layout_mode) {
            // Flips between 1 and 0, so grid becomes list and list becomes grid; the choice is
            // saved before the adapter switches.
            int mode = duplicateAdapter.layoutMode == 1 ? 0 : 1;
            saveLayoutMode(mode);
            duplicateAdapter.setLayoutMode(mode);
            return true;
        }
        if (id == R.id.photo_menu_select) {
            setSelectModeEnabled(true);
            return true;
        }
        if (id == R.id.menu_delete) {
            // Nothing selected, nothing to delete.
            if (duplicateAdapter.selectedItems.isEmpty()) {
                return true;
            }
            // Files are removed only if the user confirms this dialog, whose handler holds this
            // activity.
            DialogHelper.showTwoButtonDialog(this, getString(R.string.confirmation),
                    getString(R.string.duplicate_multiple_confirm_message), getString(R.string.ok),
                    new DialogClickHandler(4, this));
            return true;
        }
        // Unhandled ids return false, so the click is not consumed.
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDuplicateBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.toolbar.setTitle(getString(R.string.duplicate));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        binding.toolbar.inflateMenu(R.menu.duplicate_menu);
        // Both toolbars send their menu clicks to onToolbarMenuItem, so ids from either menu are
        // handled in one place.
        binding.toolbar.setOnMenuItemClickListener(this::onToolbarMenuItem);

        binding.selectionToolbar.inflateMenu(R.menu.duplicate_select_menu);
        binding.selectionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectModeEnabled(false);
            }
        });
        binding.selectionToolbar.setOnMenuItemClickListener(this::onToolbarMenuItem);
        // The selection toolbar and the select row start hidden because the screen opens outside
        // select mode.
        binding.selectionToolbar.setVisibility(View.GONE);
        binding.selectLayout.setVisibility(View.GONE);

        DuplicateAdapter adapter = new DuplicateAdapter();
        duplicateAdapter = adapter;
        mDuplicateAdapter = adapter;
        // The adapter keeps this activity under several roles, and all of them point to the same
        // object.
        adapter.clickActivity = this;
        adapter.longClickActivity = this;
        adapter.layoutModeActivity = this;
        adapter.selectModeActivity = this;
        adapter.selectionActivity = this;

        gridLayoutManager = new GridLayoutManager(this, SPAN_COUNT);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 2));
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Builds the list and footer adapters and the toolbar icon for the saved mode.
        adapter.setLayoutMode(getSavedLayoutMode());

        binding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select all picks every copy but the first of each group; clearing drops all.
                if (binding.selectAllCheckBox.isChecked()) {
                    duplicateAdapter.selectedItems.clear();
                    // Walks every adapter row and skips title rows and position 0 within each
                    // group; for example, a group of three copies adds its second and third.
                    for (int i = 0; i < duplicateAdapter.getItemCount(); i++) {
                        com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile file =
                                (com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile) duplicateAdapter.peek(i);
                        if (file != null && !"title".equals(file.getItemType()) && file.getAlbumPosition() != 0) {
                            duplicateAdapter.selectedItems.add(file);
                        }
                    }
                } else {
                    duplicateAdapter.selectedItems.clear();
                }
                // Redraws every row, since any checkmark may have changed.
                duplicateAdapter.notifyDataSetChanged();
                refreshHeader();
            }
        });

        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        binding.swipeRefresh.setOnRefreshListener(refreshListener);

        ((DuplicateViewModel) viewModelLazy.getValue()).duplicateActivity = this;
        EventBus.getInstance().register(this);
        // The back callback is registered but stays off until select mode enables it, so back
        // normally closes the screen.
        setOnBackCallback(new BackPressCallback(3, this));
        toggleOnBackPressCallback(false);

        // The first scan runs only after everything above is wired, since its result touches the
        // adapter, the binding and the spinner.
        startScan();
    }

    /** A copy deleted in the gallery marked the finder changed (EventHub.refreshAlbums): it scans again. */
    @Override
    public final void onResume() {
        super.onResume();
        if (EventBus.getInstance().isAlbumChanged(this)) {
            startScan();
        }
    }

    @Override
    public final void onDestroy() {
        EventBus.getInstance().unregister(this);
        DuplicateViewModel viewModel = (DuplicateViewModel) viewModelLazy.getValue();
        // The reference is cleared only if it still points here, so a newer instance that
        // registered itself is not unlinked.
        if (viewModel.duplicateActivity == this) {
            viewModel.duplicateActivity = null;
        }
        super.onDestroy();
    }
}
