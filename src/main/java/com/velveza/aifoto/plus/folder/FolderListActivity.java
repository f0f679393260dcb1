/*
 * Shows the folder list held in the static FolderStore.folders as a grid whose column count is
 * fitted to 156 dp items and recomputed on each configuration change. onCreate points the adapter
 * straight at that shared list, shows or hides an empty-state layout and registers the activity
 * with EventBus; onDestroy unregisters it. On resume, when EventBus reports an update for this
 * activity, the folder at selectedPosition loses its cached covers and FolderCoverLoader refreshes
 * covers through the layout manager and adapter. Any cover update or pending work queued on
 * EventBus is then applied.
 */
package com.velveza.aifoto.plus.folder;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;

import java.util.ArrayList;

import unnamed.ActionListener;
import unnamed.ActivityClickListener;
import unnamed.ClickListenerTask;
import unnamed.EventBus;
import unnamed.FolderAdapter;
import unnamed.FolderCoverLoader;
import unnamed.FolderStore;
import unnamed.InsetsListener;
import unnamed.InvalidateTask;
import unnamed.TextFormatUtil;
import androidx.core.view.ViewCompat;

public class FolderListActivity extends BaseActivity {
    public String title;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public FolderAdapter adapter;
    public LinearLayout emptyLayout;
    /**
     * -1 means no folder is selected; onResume uses this value as a list index and then sets it
     * back to -1.
     */
    public int selectedPosition = -1;
    public final ActionListener scrollListener = new ActionListener(6, this);

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager != null) {
            // The grid's columns fit 156 dp items, so they are recomputed after a configuration
            // change, since rotation or a density change alters how many fit.
            gridLayoutManager.setSpanCount(TextFormatUtil.calculateColumns(this, 156));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_list);
        // Without a "title" extra the field stays null, and the toolbar below is given a null
        // title.
        if (getIntent().hasExtra("title")) {
            this.title = getIntent().getStringExtra("title");
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.folder_recyclerView);
        int columns = TextFormatUtil.calculateColumns(this, 156);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columns);
        this.layoutManager = gridLayoutManager;
        this.adapter = new FolderAdapter(this, true);
        this.emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        View content = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, new InsetsListener(0));
        RecyclerView rv = this.recyclerView;
        // With no item animator, data-set changes redraw at once instead of animating.
        rv.setItemAnimator(null);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(this.adapter);
        FolderAdapter folderAdapter = this.adapter;
        // The adapter is given the same list object as FolderStore.folders by reference, so later
        // changes to that list show up in the grid after a notify call.
        folderAdapter.items = FolderStore.folders;
        folderAdapter.notifyDataSetChanged();
        rv.addOnScrollListener(this.scrollListener);
        rv.post(new InvalidateTask(13, this));
        FolderAdapter folderAdapter2 = this.adapter;
        folderAdapter2.onItemClickListener = new ActivityClickListener(3, this);
        ArrayList<FolderInfo> folders = FolderStore.folders;
        // The empty layout is shown (0 is View.VISIBLE) only for a non-null empty list; a null
        // list hides it (8 is View.GONE), just as a non-empty one does.
        if (folders != null && folders.isEmpty()) {
            LinearLayout linearLayout = this.emptyLayout;
            linearLayout.setVisibility(0);
        } else {
            LinearLayout linearLayout2 = this.emptyLayout;
            linearLayout2.setVisibility(8);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(this.title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickListenerTask(9, this));
        // Registered here and unregistered in onDestroy, so the registration spans the activity's
        // whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // If FolderStore.folders is null after the update is consumed, the method returns early:
        // clearUpdate is not called and the cover-update and pending checks below are skipped.
        if (EventBus.getDefault().consumeUpdate(this)) {
            ArrayList<FolderInfo> folders = FolderStore.folders;
            if (folders == null) {
                return;
            }
            // selectedPosition must hold a valid index into the list at this point. Clearing that
            // folder's covers and its loaded flag makes the refresh below fetch them again.
            int i = this.selectedPosition;
            folders.get(i).setCovers(null);
            ArrayList<FolderInfo> folders2 = FolderStore.folders;
            folders2.get(i).setCoverLoaded(false);
            FolderCoverLoader folderCoverLoader = FolderCoverLoader.getInstance();
            ArrayList<FolderInfo> folders3 = FolderStore.folders;
            GridLayoutManager gridLayoutManager = this.layoutManager;
            FolderAdapter folderAdapter = this.adapter;
            folderCoverLoader.getClass();
            FolderCoverLoader.refresh(folders3, gridLayoutManager, folderAdapter);
            // Going back to -1 with the update cleared keeps a later resume from repeating this
            // refresh.
            this.selectedPosition = -1;
            EventBus.getDefault().clearUpdate(this);
        }
        if (EventBus.getDefault().hasCoverUpdate(this)) {
            EventBus.getDefault().applyCoverUpdate(this);
        }
        if (EventBus.getDefault().hasPending(this)) {
            EventBus.getDefault().applyPending(this);
        }
    }
}
