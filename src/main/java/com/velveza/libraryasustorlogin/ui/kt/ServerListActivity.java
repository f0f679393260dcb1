/*
 * Lists saved servers in a vertical RecyclerView and reloads them on every resume, on the refresh
 * item, and on a merge-done broadcast. A reload launches two LoadServersAction jobs, indices 0 and
 * 1, on the default dispatcher in the lifecycle scope. A new receiver is created and registered in
 * each onResume and unregistered in onPause, so broadcasts are only heard while the screen is in
 * the foreground. Item clicks and item actions go to the adapter listeners set in onCreate. The
 * menu can hand a QR-scan request back to the caller or open ServerManagerActivity.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.WeakHashMap;

import unnamed.ActivityLoginListBinding;
import unnamed.ClickListener;
import unnamed.DispatcherHolder;
import unnamed.FunctionLambda;
import androidx.lifecycle.ViewModelLazy;
import unnamed.InsetsListener;
import unnamed.ItemClickListener;
import unnamed.LookupHolder;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.LoadServersAction;
import unnamed.MultiCallbackAdapter;
import unnamed.LoginListAdapter2;
import unnamed.ServerListViewModel;
import unnamed.ViewModelFactoryLambda;
import unnamed.ViewBinderDispatcher;
import unnamed.ViewCompatStore;
import com.velveza.libraryasustorlogin.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.appcompat.app.ActionBar;

public class ServerListActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public final Lazy adapter;
    public final Lazy binding;
    /**
     * Null until the first onResume. After that it holds the receiver from the latest resume,
     * which is the one onPause unregisters.
     */
    public ServerListActivity$registerLoginInfoBroadcastReceiver$1 loginInfoReceiver;
    public final ViewModelLazy viewModelLazy;

    public ServerListActivity() {
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ServerListViewModel.class), new ViewModelFactoryLambda(this, 1), factoryProducer, new ViewModelFactoryLambda(this, 2));
        // The binding and the adapter are both created on first use; the adapter's factory is
        // given no reference to the activity.
        this.binding = LazyKt.lazy(new ViewBinderDispatcher(3, this));
        this.adapter = LazyKt.lazy(new FunctionLambda(19));
    }

    public final LoginListAdapter2 getAdapter() {
        return (LoginListAdapter2) this.adapter.getValue();
    }

    public final ActivityLoginListBinding getBinding() {
        return (ActivityLoginListBinding) this.binding.getValue();
    }

    /**
     * Neither job waits for the other, so their completion order is not fixed. Each call starts a
     * new pair, so a resume and a broadcast arriving close together can leave loads overlapping.
     */
    public final void loadServers() {
        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
        CoroutineLauncher2.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getDefault(), null, new LoadServersAction(this, null, 0), 2);
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getDefault(), null, new LoadServersAction(this, null, 1), 2);
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setTitle(R.string.serverList);
        }
        // Set after the action bar setup above, so the up icon that setup installs is replaced by
        // the cancel icon.
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_login_cancel);
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener(0, this));
        Toolbar toolbar = getBinding().toolbar;
        InsetsListener insetsListener = new InsetsListener(1);
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, insetsListener);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().recyclerView, new InsetsListener(2));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        getBinding().recyclerView.setAdapter(getAdapter());
        // The listeners are attached before any data arrives, because loading first starts in
        // onResume.
        getAdapter().listener = new LookupHolder(6, this);
        getAdapter().actionHandler = new MultiCallbackAdapter(8, this);
    }

    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_server_list, menu);
        // The QR scanner item is inflated but hidden on this screen.
        menu.findItem(R.id.qr_scanner).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.qr_scanner) {
            Intent intent = new Intent();
            intent.setAction("action_qr_scanner");
            // -1 is RESULT_OK. The returned intent carries the action_qr_scanner action for the
            // caller to check.
            setResult(-1, intent);
            finish();
        } else if (itemId == R.id.refresh) {
            loadServers();
        } else if (itemId == R.id.edit) {
            // When this screen comes back from ServerManagerActivity, onResume reloads the list.
            startActivity(new Intent(this, ServerManagerActivity.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver is not registered; the catch logs the stack
        // trace so that pausing still completes.
        try {
            ServerListActivity$registerLoginInfoBroadcastReceiver$1 broadcastReceiver = this.loginInfoReceiver;
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_MERGE_DONE");
        ServerListActivity$registerLoginInfoBroadcastReceiver$1 receiver = new ServerListActivity$registerLoginInfoBroadcastReceiver$1(this);
        this.loginInfoReceiver = receiver;
        // Android 13 added the overload that takes a flag. 4 is RECEIVER_NOT_EXPORTED, so
        // broadcasts from other apps are not delivered. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, 4);
        } else {
            registerReceiver(receiver, filter);
        }
        // The reload runs after the receiver is registered, so a merge-done broadcast sent during
        // the load still triggers another reload.
        loadServers();
    }
}
