/*
 * Lets the user manage saved login servers: list them from the local database, open one for
 * editing, mark several in a select mode for deletion, and switch server sync on or off. onResume
 * builds a fresh adapter, resets the selection count, disables the sync controls until
 * StartupLoader reports the sync state to syncStateListener, and registers a receiver for
 * merge-done and sync-changed broadcasts that onPause unregisters. Selection lives in each
 * entity's select flag and in selectedCount, which updateSelectionState keeps in step with the
 * toolbar and menu. Delete and the sync switch share one loading dialog held in loadingDialog.
 */
package com.velveza.libraryasustorlogin.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.ui.manage.EditServerActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.BackClickListener;
import unnamed.Colors;
import unnamed.DeleteCallback;
import unnamed.DialogHelper;
import unnamed.Drawables;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.Layouts;
import unnamed.ManagerReceiver;
import unnamed.Menus;
import unnamed.MergeResultCallback;
import unnamed.SessionManager;
import unnamed.ServerManagerAdapter;
import unnamed.StartupLoader;
import unnamed.Strings;
import unnamed.SyncLayoutClickListener;
import unnamed.ViewIds;

public class ServerManagerActivity extends AppCompatActivity
{
    public static final int defaultValue = 0;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ConstraintLayout syncLayout;
    public SwitchCompat syncSwitch;
    public ServerManagerAdapter adapter;
    /**
     * Number of entities marked selected; it drives the delete item's visibility and the toolbar
     * title in select mode.
     */
    public int selectedCount = 0;
    /**
     * Shared with SyncSwitchListener; a new dialog is created only when none is showing, so
     * repeated taps do not stack dialogs.
     */
    public AlertDialog loadingDialog;
    public ManagerReceiver receiver;
    /**
     * Last list read from the database; setupAdapter and reloadEntities replace it.
     */
    public ArrayList<LoginInfoEntity> entities;

    // -- Menu Item
    public MenuItem deleteItem;
    public MenuItem selectItem;

    /**
     * Flips the entity's flag and reports the direction, so the count moves by exactly one;
     * selecting two entries and then deselecting one leaves selectedCount at 1.
     */
    public static void toggleSelect(ServerManagerActivity activity, LoginInfoEntity entity)
    {
        if (entity.isSelect())
        {
            entity.setSelect(false);
            activity.updateSelectionState("false");
        }
        else
        {
            entity.setSelect(true);
            activity.updateSelectionState("true");
        }
    }

    /**
     * Re-reads all entities from the database and carries the current selection over by matching
     * with indexOf, that is with equals. Selected entries that are gone from the database are
     * dropped, but selectedCount is left unchanged. It does nothing before the first onResume,
     * while adapter is still null.
     */
    public static void reloadEntities(ServerManagerActivity activity)
    {
        if (activity.adapter != null)
        {
            ArrayList<LoginInfoEntity> appEntities = LoginDatabase.getInstance(activity).loginInfoDao().getAll();
            ArrayList<LoginInfoEntity> selectedEntities = activity.adapter.getSelected();
            if (selectedEntities != null)
            {
                if (selectedEntities.size() > 0)
                {
                    for (int i = 0; i < selectedEntities.size(); i++)
                    {
                        int index = appEntities.indexOf(selectedEntities.get(i));
                        // indexOf gives -1 when the selected entity no longer exists in the fresh
                        // list.
                        if (index >= 0)
                        {
                            appEntities.get(index).setSelect(true);
                        }
                    }
                }
            }
            activity.entities = appEntities;

            // Update adapter
            activity.adapter.loginInfoEntities = appEntities;
            activity.adapter.notifyDataSetChanged();
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is built with a translucent status bar, matching
        // the full-screen layout flag below.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        setContentView(Layouts.activity_server_manager);

        // Find elements
        toolbar = findViewById(ViewIds.custom_toolbar);
        recyclerView = findViewById(ViewIds.recyclerView_serverList);
        syncSwitch = findViewById(ViewIds.serverList_sync_switch);
        syncLayout = findViewById(ViewIds.serverList_sync_layout);

        // Set Action bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(Strings.manage);
        }

        // Handle back action
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        syncLayout.setOnClickListener(new SyncLayoutClickListener(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(Menus.menu_server_manager, menu);
        // Kept so that onPrepareOptionsMenu can switch their visibility; that method dereferences
        // both, so it depends on this having run first.
        deleteItem = menu.findItem(ViewIds.delete);
        selectItem = menu.findItem(ViewIds.select);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy()
    {
        // Closed before super so the dialog is not left attached to a window that is going away.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu)
    {
        if (menu != null)
        {
            // Only the framework's MenuBuilder has setOptionalIconsVisible; calling it through
            // reflection makes the overflow items show their icons. Any failure is only logged,
            // and the menu then opens without icons.
            if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder"))
            {
                try
                {
                    Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    method.setAccessible(true);
                    method.invoke(menu, true);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == ViewIds.delete)
        {
            if (loadingDialog == null || !loadingDialog.isShowing())
            {
                String loading = getString(Strings.LOADING);
                loadingDialog = DialogHelper.show(this, loading);
            }
            // The delete work continues in DeleteCallback once StartupLoader reports whether sync
            // is enabled.
            StartupLoader.instance().isSyncEnable(getApplicationContext(), new DeleteCallback(this));
        }
        else if (item.getItemId() == ViewIds.select)
        {
            // updateSelectionState("") resets the count to 0, so the toolbar switches to the dark
            // style titled "0".
            adapter.selectMode = true;
            updateSelectionState("");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        try
        {
            if (receiver != null)
            {
                unregisterReceiver(receiver);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu)
    {
        // Delete is shown only when at least one entry is selected, and Select is hidden while
        // select mode is already on; returning true keeps the menu displayed.
        deleteItem.setVisible(selectedCount > 0);
        selectItem.setVisible(!adapter.selectMode);
        return true;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // A fresh adapter from the database picks up changes made while paused; the "" call then
        // resets selectedCount to 0 to match.
        setupAdapter();
        updateSelectionState("");
        // Kept disabled until syncStateListener receives the sync state.
        syncSwitch.setEnabled(false);
        syncLayout.setEnabled(false);
        StartupLoader.instance().isSyncEnable(getApplicationContext(), syncStateListener);

        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_MERGE_DONE");
        filter.addAction("BROADCAST_ACTION_SYNC_CHANGED");
        receiver = new ManagerReceiver(this);
        registerReceiver(receiver, filter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 1233 is the request code used when the editor is opened from the item click; the list
        // reloads whatever the result code is.
        if (requestCode == 1233)
        {
            setupAdapter();
        }
    }

    public final void setupAdapter()
    {
        // Use database
        entities = LoginDatabase.getInstance(this).loginInfoDao().getAll();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        adapter = new ServerManagerAdapter(this);
        adapter.loginInfoEntities = entities;
        adapter.notifyDataSetChanged();
        adapter.clickListener = new ItemClickListener()
        {
            @Override
            public void onItemClick(View view, Parcelable item)
            {
                if (item == null)
                {
                    return;
                }
                LoginInfoEntity entity = (LoginInfoEntity) item;
                // In select mode a tap toggles the entry; otherwise it opens the editor for that
                // entry.
                if (adapter.selectMode)
                {
                    // Check if has current login server
                    boolean hasCurrentServer = SessionManager.instance().currentSession != null;

                    // Do not toggle current login server when select mode
                    if (hasCurrentServer)
                    {
                        // The session and the entry are compared by host id concatenated with
                        // account, e.g. "h1" and "admin" give "h1admin"; on a match the tap is
                        // ignored, so the logged-in server never enters the selection.
                        String itemData = SessionManager.instance().getHostId() + SessionManager.instance().getAccount();
                        String selectedData = entity.getHostId() + entity.getAccount();
                        if (itemData.equals(selectedData))
                        {
                            return;
                        }
                    }

                    toggleSelect(ServerManagerActivity.this, entity);
                }
                else
                {
                    Intent intent = new Intent(ServerManagerActivity.this, EditServerActivity.class);
                    intent.putExtra("server", entity);
                    startActivityForResult(intent, 1233);
                }
            }
        };
        adapter.longClickListener = new ItemLongClickListener()
        {
        };
        adapter.finishCallback = new MergeResultCallback(this, 13);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Case-insensitive: "true" adds one, "false" subtracts one, and any other string, including
     * "", resets the count to 0. It then redraws the rows, restyles the toolbar for the current
     * mode and rebuilds the menu.
     */
    public final void updateSelectionState(String state)
    {
        if (state.equalsIgnoreCase("true"))
        {
            selectedCount++;
        }
        else if (state.equalsIgnoreCase("false"))
        {
            selectedCount--;
        }
        else
        {
            selectedCount = 0;
        }

        adapter.notifyDataSetChanged();

        // Toolbar title
        toolbar.setTitle(adapter.selectMode ? String.valueOf(selectedCount) : getString(Strings.manage));

        // Toolbar background
        toolbar.setBackgroundColor(getResources().getColor(adapter.selectMode ? Colors.colorLoginToolbarDark : Colors.colorLoginToolbar));

        // Toolbar text
        toolbar.setTitleTextColor(getResources().getColor(adapter.selectMode ? Colors.colorLoginToolbarTitleDark : Colors.colorLoginToolbarTitle));

        // Change navigation icon
        if (adapter.selectMode)
        {
            toolbar.setNavigationIcon(Drawables.ic_login_action_cancel);
        }
        else if (getSupportActionBar() != null)
        {
            // The ActionBar resets the navigation icon only when the home-as-up option changes, so
            // turning it off and on again replaces the cancel icon with the up indicator.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Update menu item
        invalidateOptionsMenu();
    }

    /**
     * Does nothing when there is no dialog or it is hidden; it is called from onDestroy and at the
     * end of the sync switch chain.
     */
    public final void dismissLoading()
    {
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }

    // Anonymous listener
    public final StartupLoader.StateListener syncStateListener = new StartupLoader.StateListener()
    {
        @Override
        public void onStateChanged(String state)
        {
            // "noDefine" keeps both controls disabled; otherwise only "enable" counts as on, and
            // every other value shows the switch off.
            if (state.equals("noDefine"))
            {
                syncSwitch.setEnabled(false);
                syncLayout.setEnabled(false);
                return;
            }
            boolean enabled = state.equals("enable");
            syncSwitch.setEnabled(true);
            syncLayout.setEnabled(true);
            // The listener is detached while setChecked runs, so reflecting the server's state
            // does not fire SyncSwitchListener and start another sync change.
            syncSwitch.setOnCheckedChangeListener(null);
            syncSwitch.setChecked(enabled);
            syncSwitch.setOnCheckedChangeListener(syncSwitchListener);
        }
    };

    /**
     * syncStateListener reads this field only when a callback arrives, after construction has set
     * it.
     */
    public final SyncSwitchListener syncSwitchListener = new SyncSwitchListener(this);
}
