/*
 * Shows the failed backup tasks through a TaskListAdapter whose rows call back into this screen to
 * retry or remove a task. The list comes from BackupTaskDetailViewModel: onCreate observes its
 * accountsLiveData and asks it to reload. Every list the view model publishes is submitted to the
 * adapter with refreshDetail as the completion step, so the count, the empty view and the menu
 * match what is shown.
 */
package com.velveza.aifoto.plus.tasks.backup;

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

import unnamed.BackupTaskDetailSupplier;
import unnamed.BackupTaskDetailViewModel;
import unnamed.CallbackRouter2;
import unnamed.ProcessorHolder;
import unnamed.TaskListAdapter;

/**
 * The failed backup tasks (opened from the backup card of the tasks tab): each row can be sent
 * again or removed; the menu retries or removes them all.
 */
public final class BackupTaskDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public static final int STABILITY = 0;

    /**
     * LazyKt.lazy creates the view model on the first getViewModel call and returns the same
     * instance afterwards.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new BackupTaskDetailSupplier(this, 0));
    public TaskListAdapter taskDetailAdapter;
    public RecyclerView taskList;
    public TextView emptyView;
    public TextView countView;

    public final BackupTaskDetailViewModel getViewModel() {
        return (BackupTaskDetailViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.tasks_backup_failed);
        toolbar.setNavigationIcon(R.drawable.ic_menu_back);
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        toolbar.inflateMenu(R.menu.menu_backup_task_detail);
        toolbar.setOnMenuItemClickListener(item -> new CallbackRouter2(9, this).onMenuItemClick(item));
        this.taskList = findViewById(R.id.task_list);
        this.emptyView = findViewById(R.id.empty_view);
        this.countView = findViewById(R.id.task_count);
        this.taskList.setLayoutManager(new LinearLayoutManager(this));
        // Failed tasks are shown through a list differ; retry goes to the host (context) and
        // remove to the listener, each a callback of this screen.
        this.taskDetailAdapter = new TaskListAdapter(0);
        this.taskDetailAdapter.setContext(new BackupTaskDetailSupplier(this, 1).create());
        this.taskDetailAdapter.setListener(new BackupTaskDetailSupplier(this, 2).create());
        this.taskList.setAdapter(this.taskDetailAdapter);
        // Loads the failed tasks into the view model (kind 3 of the supplier is the menu's confirmed
        // "clear failed tasks": it deletes them) and shows each list read.
        getViewModel().accountsLiveData.observe(this, list -> ((ProcessorHolder) this.taskDetailAdapter.getItems())
                .submitList((java.util.List) list, this::refreshDetail));
        getViewModel().reload();
        // Runs once for the adapter as created, before any list arrives; an empty adapter shows
        // the empty view and a count of 0.
        refreshDetail();
    }

    /** The list was updated: count, empty state and menu follow. */
    public final void refreshDetail() {
        // Example: 0 failed tasks show "0" and the empty view; 3 show "3" and the list.
        int count = this.taskDetailAdapter.getItemCount();
        this.countView.setText(String.valueOf(count));
        this.emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        this.taskList.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        invalidateOptionsMenu();
    }
}
