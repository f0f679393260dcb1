/*
 * Hosts the four main tabs after login and handles logging out. onCreate first checks for a logout
 * request, then wires the toolbar icons and adds all four tab fragments to one container at once,
 * hiding all but the timeline. Later tab switches only hide and show them, so each tab keeps its
 * state. currentFragment tracks the visible one and is always one of the four added fragments.
 * logout asks the server to end the session, clears the local login data and replaces the task
 * with the login screen.
 */
package com.velveza.aifoto.plus;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.velveza.aifoto.plus.login.LoginContainerActivity;
import com.velveza.aifoto.plus.search.SearchActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.AlbumListFragment;
import unnamed.AppConfig;
import unnamed.BackPressCallback;
import unnamed.ChainCursor;
import unnamed.CoroutineLauncher2;
import unnamed.CoroutineStateMachine;
import unnamed.FolderListFragment;
import unnamed.LoginCache;
import unnamed.MultiRoleHandler;
import unnamed.PhotoFragment;
import unnamed.ServerListDialog;
import unnamed.SessionHolder;
import unnamed.ShareReceiverHolder;
import unnamed.TaskListFragment;
import unnamed.TimelineFragment;
import unnamed.TimelineFragmentBase;

/**
 * The main screen after login: a toolbar (its account icon opens the server list dialog, the way
 * to the settings and to log out) and its search icon (SearchActivity), the relay banner, and four
 * tabs in a bottom navigation bar: the timeline (PhotoFragment around a TimelineFragment), the
 * albums, the NAS's folders and the tasks.
 */
public final class MainActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener {
    public static final int stableFlag = 0;

    /** The views of activity_main. */
    public static final class Binding {
        public final LinearLayout root;
        public final View toolbarLayout;
        public final Toolbar toolbar;
        public final ImageView searchIcon;
        public final ImageView serverIcon;
        public final View relayNotice;
        public final FrameLayout mainFragment;
        public final BottomNavigationView bottomNavigation;
        public final View loadingView;

        public Binding(View view) {
            this.root = (LinearLayout) view;
            this.toolbarLayout = view.findViewById(R.id.toolbar_layout);
            this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            this.searchIcon = (ImageView) view.findViewById(R.id.search_icon);
            this.serverIcon = (ImageView) view.findViewById(R.id.server_icon);
            this.relayNotice = view.findViewById(R.id.relay_notice);
            this.mainFragment = (FrameLayout) view.findViewById(R.id.main_fragment);
            this.bottomNavigation = (BottomNavigationView) view.findViewById(R.id.bottom_navigation);
            this.loadingView = view.findViewById(R.id.loading_view);
        }
    }

    /**
     * Filled lazily by getBinding and null until its first call.
     */
    public Binding binding;
    public View mToolbarLayout;
    /** The tab shown now. */
    public Fragment currentFragment;
    /** The timeline content of the photo tab; its selection mode decides what back does. */
    public TimelineFragmentBase timelineFragment;
    public PhotoFragment photoFragment;
    public AlbumListFragment albumListFragment;
    public FolderListFragment folderListFragment;
    public TaskListFragment taskListFragment;
    /** The chain of dialogs shown once the main screen starts (version warning, permissions, ...). */
    public final Lazy cursorHolder = LazyKt.lazy(ChainCursor::new);

    /**
     * Inflates activity_main on the first call and caches it, so every later call returns the same
     * views; it is inflated without a parent and attached only by setContentView in onCreate.
     */
    public final Binding getBinding() {
        if (this.binding == null) {
            this.binding = new Binding(getLayoutInflater().inflate(R.layout.activity_main, null, false));
        }
        return this.binding;
    }

    /**
     * Clears the session and the saved login and goes back to the login screen; the message, when
     * given, is handed to the login screen.
     */
    public static void logout(MainActivity activity, String message) {
        // The NAS ends the session too (act=logout with its sid); the request is made before the
        // session is cleared below.
        CoroutineLauncher2.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.UNDISPATCHED,
                new CoroutineStateMachine(27, AppConfig.getSid(), null), 0);
        LoginCache.clear(activity);
        SessionHolder.instance.current().reset();
        Intent intent = new Intent(activity, LoginContainerActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back from the login
        // screen cannot return here; finish() below also ends this one directly.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (message != null) {
            intent.putExtra("message", message);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ReconnectTask restarts this screen with user_logout when the session is gone.
        if (getIntent().getBooleanExtra("user_logout", false)) {
            // Returns right after logout, so no views or fragments are built for an activity that
            // is already finishing.
            logout(this, null);
            return;
        }
        Binding binding = getBinding();
        setContentView(binding.root);
        this.mToolbarLayout = binding.toolbarLayout;
        setSupportActionBar(binding.toolbar);
        // Each tap builds a new dialog that holds this activity and the handler it names as its
        // logout target.
        binding.serverIcon.setOnClickListener(v -> {
            ServerListDialog dialog = new ServerListDialog(this);
            dialog.activity = this;
            dialog.logoutTarget = new MultiRoleHandler(18, this);
            dialog.show();
        });
        binding.searchIcon.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        binding.loadingView.setVisibility(View.GONE);

        FragmentManager manager = getSupportFragmentManager();
        TimelineFragment timeline = new TimelineFragment();
        timeline.bottomNavigation = binding.bottomNavigation;
        this.timelineFragment = timeline;
        this.photoFragment = new PhotoFragment(timeline);
        this.albumListFragment = new AlbumListFragment();
        this.folderListFragment = new FolderListFragment();
        this.taskListFragment = new TaskListFragment();
        // All four tabs are added in one transaction committed with commitNow, so they are
        // attached before currentFragment is set and before any navigation callback hides or shows
        // them.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.main_fragment, this.photoFragment, "photo");
        transaction.add(R.id.main_fragment, this.albumListFragment, "album");
        transaction.add(R.id.main_fragment, this.folderListFragment, "folder");
        transaction.add(R.id.main_fragment, this.taskListFragment, "task");
        // These are hidden rather than left out, so later switches keep each fragment's views and
        // state.
        transaction.hide(this.albumListFragment);
        transaction.hide(this.folderListFragment);
        transaction.hide(this.taskListFragment);
        transaction.commitNow();
        this.currentFragment = this.photoFragment;

        // The listener is set only after currentFragment is assigned, because
        // onNavigationItemSelected hides currentFragment.
        binding.bottomNavigation.setOnItemSelectedListener(this);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 11));
        // Starts the chain of dialogs due on the main screen.
        new ShareReceiverHolder(0, this).restartJob();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment next;
        // Any id other than album, folder or task maps to the photo fragment, and that includes
        // the photo tab's own id.
        int id = item.getItemId();
        if (id == R.id.navigation_album) {
            next = this.albumListFragment;
        } else if (id == R.id.navigation_folder) {
            next = this.folderListFragment;
        } else if (id == R.id.navigation_task) {
            next = this.taskListFragment;
        } else {
            next = this.photoFragment;
        }
        // Reselecting the shown tab does nothing. Otherwise one transaction hides the old tab and
        // shows the new one; for example, album to task hides albumListFragment and shows
        // taskListFragment.
        if (next != this.currentFragment) {
            getSupportFragmentManager().beginTransaction().hide(this.currentFragment).show(next).commit();
            this.currentFragment = next;
        }
        // Returning true lets the bar mark the item as selected, even when that tab was already
        // shown.
        return true;
    }
}
