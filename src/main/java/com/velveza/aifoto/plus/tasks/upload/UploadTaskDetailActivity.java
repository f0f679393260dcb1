/*
 * Shows the upload tasks a view model loads, as a list with a count and an empty-state text.
 * onCreate wires the toolbar, list and adapter, subscribes to the view model's waiting items, and
 * only then starts the load on the IO dispatcher within the activity's lifecycle scope. Each
 * delivery replaces the adapter's rows and runs refreshViews. refreshViews reads the adapter's
 * count to set the count text and to switch between the list and the empty view.
 */
package com.velveza.aifoto.plus.tasks.upload;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ClickListener;
import unnamed.CoroutineLauncher2;
import unnamed.LoaderViewModel;
import unnamed.SuspendTaskLambda2;
import unnamed.TaskListAdapter;
import unnamed.UploadTaskViewModel;
import unnamed.UploadViewModelProvider;

/**
 * The uploads in progress (opened from the upload card of the tasks tab): each row shows a task
 * with its progress and a button that removes it.
 */
public final class UploadTaskDetailActivity extends AppCompatActivity {
    public static final int stableFlag = 0;
    public static final int classInitFlag = 0;
    public static final int instanceMarker = 0;
    public static final int STABILITY = 0;

    /**
     * Built on the first getViewModel call, not when the activity is constructed; later calls
     * return the same instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new UploadViewModelProvider(this, 0));
    public TaskListAdapter mTaskDetailAdapter;
    public RecyclerView taskList;
    public TextView emptyView;
    public TextView countView;

    /**
     * onCreate also casts the same object to LoaderViewModel, so it must be of both types.
     */
    public final UploadTaskViewModel getViewModel() {
        return (UploadTaskViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.tasks_uploading);
        toolbar.setNavigationIcon(R.drawable.ic_menu_back);
        toolbar.setNavigationOnClickListener(new ClickListener(19, this));
        this.taskList = findViewById(R.id.task_list);
        this.emptyView = findViewById(R.id.empty_view);
        this.countView = findViewById(R.id.task_count);
        this.taskList.setLayoutManager(new LinearLayoutManager(this));
        this.mTaskDetailAdapter = new TaskListAdapter(2);
        // A click on a row's remove button goes to the item listener of this screen.
        this.mTaskDetailAdapter.setContext(new UploadViewModelProvider(this, 1).invoke());
        this.taskList.setAdapter(this.mTaskDetailAdapter);
        // The waiting uploads (read by SuspendTaskLambda2 kind 27 into the view model) fill the list.
        LoaderViewModel loader = (LoaderViewModel) getViewModel();
        loader.getWaitingItems().observe(this, items -> {
            // Non-null items are copied into a new list, so the adapter keeps its own list apart
            // from the one the view model holds; null is passed on as it is.
            this.mTaskDetailAdapter.setItems(items == null ? null : new java.util.ArrayList<>(items));
            this.mTaskDetailAdapter.notifyDataSetChanged();
            // Runs after setItems so that the count and visibility follow the new rows.
            refreshViews();
        });
        // The load runs in the activity's lifecycle scope, so it stops when the screen is
        // destroyed.
        CoroutineLauncher2.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), null,
                new SuspendTaskLambda2(27, loader, null), 2);
        // Sets the views from the adapter's state before the first load arrives.
        refreshViews();
    }

    /** The rows changed: count and empty state follow. */
    public final void updateTaskViews() {
        refreshViews();
    }

    public final void refreshViews() {
        // Example: 3 rows show "3" with the list visible; 0 rows show "0", hide the list and show
        // the empty text.
        int count = this.mTaskDetailAdapter.getItemCount();
        this.countView.setText(String.valueOf(count));
        this.emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        this.taskList.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        invalidateOptionsMenu();
    }
}
