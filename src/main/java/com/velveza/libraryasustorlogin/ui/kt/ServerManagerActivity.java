/*
 * Manages the saved server list, with a selection mode for deleting entries and a sync toggle.
 * onResume loads the list, starts a sync and registers a receiver for merge-done and sync-changed
 * broadcasts; onPause unregisters it. Selection state lives in two places that must stay in step:
 * the adapter's selectMode flag and selectedCount here. updateSelection changes the count, redraws
 * the list, recolors the toolbar and invalidates the menu. The back callback is enabled only in
 * select mode. Delete and sync both reset SyncState and then call LoginInfoMerger.loadLoginInfo,
 * each with its own callback.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityServerManagerBinding;
import unnamed.ColorResourceIds;
import unnamed.DialogHelper;
import unnamed.DialogHolder;
import unnamed.DispatcherHolder;
import unnamed.FunctionLambda;
import androidx.lifecycle.ViewModelLazy;
import unnamed.InsetsListener;
import unnamed.ItemClickListener;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.LoadCallback;
import unnamed.LoadServersTask;
import unnamed.LoginInfoMerger;
import unnamed.LoginInfoMigrationViewModel;
import unnamed.MergeHandler;
import unnamed.MultiCallbackAdapter;
import unnamed.ObjectWrapper2;
import unnamed.ManagerLazyFactory;
import androidx.activity.OnBackPressedCallback;
import unnamed.ServerManagerAdapter;
import unnamed.ServerManagerClickHandler;
import unnamed.ServerViewModelFactory;
import unnamed.ShareReceiverHolder;
import unnamed.SyncState;
import unnamed.ViewCompatStore;
import unnamed.ResultContract;
import unnamed.ResultHandler;
import com.velveza.libraryasustorlogin.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineLauncher2;
import unnamed.TaskDispatcher2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.appcompat.app.ActionBar;

public final class ServerManagerActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in onCreate, since result launchers must be registered before the activity starts;
     * it is null until then.
     */
    public ActivityResultLauncher addEditLauncher;
    public final Lazy adapter;
    public final Lazy backCallback;
    /**
     * Replaced on every onResume; onPause unregisters the one registered last.
     */
    public ServerManagerActivity$registerLoginInfoBroadcastReceiver$1 broadcastReceiver;
    public final Lazy binding;
    /**
     * Both menu items are captured in onCreateOptionsMenu and stay null until the menu exists. The
     * null checks in onPrepareOptionsMenu and the equals comparisons in onOptionsItemSelected
     * tolerate that.
     */
    public MenuItem deleteMenuItem;
    /**
     * Created on a delete only when none is showing, and dismissed in onDestroy so a showing
     * dialog does not outlive the activity.
     */
    public DialogHolder loadingDialog;
    public MenuItem selectMenuItem;
    /**
     * Moves by one per toggle and is reset to 0 by any other updateSelection argument. It matches
     * the number of selected entries only while every select change goes through toggleSelect.
     */
    public int selectedCount;
    public final MergeHandler mergeCallback = new MergeHandler(1, this);
    /**
     * Built once per activity and handed to LoginInfoMerger on every startSync call.
     */
    public final ShareReceiverHolder syncCallback = new ShareReceiverHolder(11, this);
    public final ViewModelLazy viewModelLazy;

    public ServerManagerActivity() {
        ServerViewModelFactory factoryProducer = new ServerViewModelFactory(this, 0);
        // As with ViewModelLazy's argument order, index 1 supplies the store, index 0 the factory
        // and index 2 the extras for LoginInfoMigrationViewModel.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginInfoMigrationViewModel.class), new ServerViewModelFactory(this, 1), factoryProducer, new ServerViewModelFactory(this, 2));
        this.binding = LazyKt.lazy(new ManagerLazyFactory(this, 0));
        this.adapter = LazyKt.lazy(new FunctionLambda(20));
        // Created lazily; onCreate registers it with the back dispatcher and updateBackCallback
        // switches it on or off.
        this.backCallback = LazyKt.lazy(new ManagerLazyFactory(this, 1));
    }

    /**
     * Flips the entity's select flag and moves the counter to match. For example, with 2 entries
     * selected, tapping a third calls setSelect(true) and updateSelection("true"), giving 3;
     * tapping it again gives 2.
     */
    public static final void toggleSelect(ServerManagerActivity serverManagerActivity, NasLoginInfoEntity nasLoginInfoEntity) {
        if (nasLoginInfoEntity.isSelect()) {
            nasLoginInfoEntity.setSelect(false);
            serverManagerActivity.updateSelection("false");
        } else {
            nasLoginInfoEntity.setSelect(true);
            serverManagerActivity.updateSelection("true");
        }
    }

    /**
     * The comparison ignores case. "true" adds one, "false" subtracts one, and anything else, such
     * as the empty string used when entering select mode, resets the count to 0. The title then
     * shows the count in select mode ("0" just after entering it) and the manage string otherwise.
     */
    public final void updateSelection(String str) {
        if (str.equalsIgnoreCase("true")) {
            this.selectedCount++;
        } else if (str.equalsIgnoreCase("false")) {
            this.selectedCount--;
        } else {
            this.selectedCount = 0;
        }
        getAdapter().refreshItems();
        Toolbar toolbar = getBinding().toolbar;
        if (getAdapter().selectMode) {
            str = String.valueOf(this.selectedCount);
        } else {
            String string = getString(R.string.manage);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            str = string;
        }
        toolbar.setTitle(str);
        // Colors follow selectMode rather than the count, so the Dark variants apply even when
        // nothing is selected.
        getBinding().toolbar.setBackgroundColor(getAdapter().selectMode ? getColor(ColorResourceIds.colorLoginToolbarDark) : getColor(ColorResourceIds.colorLoginToolbar));
        getBinding().toolbar.setTitleTextColor(getAdapter().selectMode ? getColor(ColorResourceIds.colorLoginToolbarTitleDark) : getColor(ColorResourceIds.colorLoginToolbarTitle));
        if (getAdapter().selectMode) {
            getBinding().toolbar.setNavigationIcon(R.drawable.ic_login_action_cancel);
        } else if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setDisplayHomeAsUpEnabled(true);
            }
        }
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the delete and select
        // items follow the new count and mode.
        invalidateOptionsMenu();
    }

    public final void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        // Returns early when there is no dialog or it is not showing, so a second call, or a call
        // before any delete, does nothing.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Dialog dismissibleDialog = this.loadingDialog;
        if (dismissibleDialog != null) {
            dismissibleDialog.dismiss();
        }
    }

    public final ServerManagerAdapter getAdapter() {
        return (ServerManagerAdapter) this.adapter.getValue();
    }

    public final ActivityServerManagerBinding getBinding() {
        return (ActivityServerManagerBinding) this.binding.getValue();
    }

    public final void loadServers() {
        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
        // Index 1 of LoadServersTask; the merge-done broadcast path launches index 0.
        CoroutineLauncher2.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getDefault(), null, new LoadServersTask(this, null, 1), 2);
    }

    public final void startSync() {
        // The switch and its row are disabled before the sync starts and are not re-enabled
        // anywhere in this class.
        getBinding().toggleSwitch.setEnabled(false);
        getBinding().toggleRow.setEnabled(false);
        // SyncState is reset before every load, both here and on delete, so each run starts fresh.
        // LoginInfoMerger receives the application context rather than the activity.
        SyncState.reset();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        LoginInfoMerger.loadLoginInfo(applicationContext, this.syncCallback);
    }

    public final void updateBackCallback() {
        ((OnBackPressedCallback) this.backCallback.getValue()).setEnabled(getAdapter().selectMode);
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        this.addEditLauncher = registerForActivityResult(new ResultContract(3), new ResultHandler(this));
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setTitle(R.string.manage);
        }
        // The navigation click and the toggle-row click share ServerManagerClickHandler and are
        // told apart by index 1 and index 0.
        getBinding().toolbar.setNavigationOnClickListener(new ServerManagerClickHandler(this, 1));
        getBinding().toggleRow.setOnClickListener(new ServerManagerClickHandler(this, 0));
        getAdapter().itemClickListener = new ItemClickListener(7, this);
        getAdapter().itemLongClickListener = new MultiCallbackAdapter(9, this);
        getAdapter().selectAllListener = new ObjectWrapper2(12, this);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(getAdapter());
        Toolbar toolbar = getBinding().toolbar;
        InsetsListener insetsListener = new InsetsListener(1);
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, insetsListener);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().toggleRow, new InsetsListener(3));
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().recyclerView, new InsetsListener(2));
        // Passing the activity as lifecycle owner makes the callback active only while the
        // activity is started and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, (OnBackPressedCallback) this.backCallback.getValue());
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_server_manager, menu);
        this.deleteMenuItem = menu.findItem(R.id.delete);
        this.selectMenuItem = menu.findItem(R.id.select);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override // android.app.Activity
    public final boolean onMenuOpened(int i, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Make the overflow menu show its item icons
        if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
            try {
                // setOptionalIconsVisible is reached by reflection because it is not public on
                // MenuBuilder. Any failure, such as the method being absent, is logged and the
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

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Delete shows a loading dialog, creating one only when none is showing so repeated taps
        // do not stack dialogs. It then reloads login info with TaskDispatcher2 as the callback.
        if (menuItem.equals(this.deleteMenuItem)) {
            Dialog dialog = this.loadingDialog;
            if (dialog == null || !dialog.isShowing()) {
                this.loadingDialog = DialogHelper.createProgressDialogOnContent(this, getString(R.string.LOADING));
            }
            SyncState.reset();
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            LoginInfoMerger.loadLoginInfo(applicationContext, new TaskDispatcher2(6, this));
        } else if (menuItem.equals(this.selectMenuItem)) {
            // The flag is set first, so updateBackCallback enables back interception and
            // updateSelection("") resets the count to 0 and redraws in select mode.
            getAdapter().selectMode = true;
            updateBackCallback();
            updateSelection("");
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        try {
            ServerManagerActivity$registerLoginInfoBroadcastReceiver$1 broadcastReceiver = this.broadcastReceiver;
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.app.Activity
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem menuItem = this.deleteMenuItem;
        if (menuItem != null) {
            // Delete shows only with at least one selection, and select shows only outside select
            // mode; returning true keeps the menu displayed.
            menuItem.setVisible(this.selectedCount > 0);
        }
        MenuItem menuItem2 = this.selectMenuItem;
        if (menuItem2 != null) {
            menuItem2.setVisible(!getAdapter().selectMode);
        }
        return true;
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // No receiver is registered while paused, so each resume reloads the list and starts a
        // sync directly instead of waiting for a broadcast.
        loadServers();
        startSync();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_MERGE_DONE");
        intentFilter.addAction("BROADCAST_ACTION_SYNC_CHANGED");
        this.broadcastReceiver = new ServerManagerActivity$registerLoginInfoBroadcastReceiver$1(this);
        // From Android 13, flag 4 (RECEIVER_NOT_EXPORTED) keeps broadcasts from other apps away
        // from this receiver; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.broadcastReceiver, intentFilter, 4);
        } else {
            registerReceiver(this.broadcastReceiver, intentFilter);
        }
    }
}
