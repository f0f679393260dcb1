/*
 * Lists the upload or download tasks of one status in a RecyclerView, with a count and an empty
 * view. onCreate reads the title, type and status from the intent, picks TaskListAdapter3 for
 * downloads or TaskListAdapter for uploads, and calls loadTasks. loadTasks queries on a background
 * thread and hands the list to the adapter on the UI thread. For uploads, a TaskEventHandler is
 * registered with UploadTaskManager in onCreate and removed in onDestroy. Every change to the
 * adapter's items ends in refreshViews, which keeps the count, the empty view and the list's
 * visibility in step.
 */
package com.velveza.aifoto.plus.tasks;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import com.velveza.aifoto.plus.utilities.Define;

import unnamed.ClickListener;
import unnamed.FileAccessAction;
import unnamed.ResultCounter;
import unnamed.TaskEventHandler;
import unnamed.TaskListAdapter;
import unnamed.TaskListAdapter3;
import unnamed.UploadTaskManager;
import unnamed.ValueMapper;

/**
 * The tasks of one kind and state, opened from a card of the tasks tab (the intent names them:
 * task_title, task_type such as type_upload or type_download, task_status such as success or
 * fail). An upload list follows the uploads while the screen is open.
 */
public final class TaskDetailActivity extends AppCompatActivity {
    public static final int stableFlag = 0;
    public static final int STABILITY = 0;

    /**
     * Set once in onCreate from the intent: taskType decides the adapter kind and taskStatus
     * filters the query.
     */
    public String taskTitle;
    public String taskType;
    public String taskStatus;
    public RecyclerView taskList;
    public RecyclerView.Adapter taskAdapter;
    public TextView emptyView;
    public TextView countView;
    public TaskEventHandler taskEventHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        this.taskTitle = getIntent().getStringExtra("task_title");
        this.taskType = getIntent().getStringExtra("task_type");
        this.taskStatus = getIntent().getStringExtra("task_status");
        // A missing status becomes the empty string, so the adapter's searchText and the query
        // helpers never receive null.
        if (this.taskStatus == null) {
            this.taskStatus = "";
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(this.taskTitle);
        toolbar.setNavigationIcon(R.drawable.ic_menu_back);
        toolbar.setNavigationOnClickListener(new ClickListener(13, this));
        this.taskList = findViewById(R.id.task_list);
        this.emptyView = findViewById(R.id.empty_view);
        this.countView = findViewById(R.id.task_count);
        this.taskList.setLayoutManager(new LinearLayoutManager(this));
        // A null or unknown task_type makes isDownloadList false, so the screen falls back to the
        // upload list.
        if (isDownloadList()) {
            TaskListAdapter3 downloads = new TaskListAdapter3(this);
            // The rows read the status they list (the first waiting row shows the progress).
            downloads.searchText = this.taskStatus;
            this.taskAdapter = downloads;
        } else {
            this.taskAdapter = new TaskListAdapter(2);
        }
        this.taskList.setAdapter(this.taskAdapter);
        // Follows the uploads while the screen exists, to update the rows and the count.
        this.taskEventHandler = new TaskEventHandler(1, this);
        if (!isDownloadList()) {
            UploadTaskManager.INSTANCE.addObserver(this.taskEventHandler);
        }
        // Failed uploads can be sent again, all at once (as the failed backups' screen does).
        if ("fail".equals(this.taskStatus) && !isDownloadList()) {
            toolbar.inflateMenu(R.menu.menu_task_detail_fail);
            toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() != R.id.tasks_detail_toolbar_rework) {
                    return false;
                }
                retryFailedUploads();
                return true;
            });
        }
        loadTasks();
        refreshViews();
    }

    /** Whether the screen lists download tasks (task_type type_download), else upload tasks. */
    public final boolean isDownloadList() {
        // The constant is the receiver, so a null taskType gives false rather than a
        // NullPointerException.
        return Define.VALUE_DOWNLOAD_TYPE.equals(this.taskType);
    }

    /** Reads the upload or download tasks of this screen's status (oldest first) into the list. */
    public final void loadTasks() {
        // Both values are captured before the thread starts, so the query uses the status as it
        // was when loadTasks was called.
        android.content.Context app = getApplicationContext();
        String status = this.taskStatus;
        new Thread(() -> {
            // Room's performBlocking runs the download query read-only and outside a transaction,
            // while uploads are read through ResultCounter; both block, which is why they run off
            // the main thread.
            Object tasks = isDownloadList()
                    ? androidx.room.util.DBUtil.performBlocking(FileAccessDatabase.getInstance(app), true, false, new FileAccessAction(status, 9))
                    : new ResultCounter(5, app, status).invoke();
            runOnUiThread(() -> {
                // A null result becomes an empty list; otherwise the result is copied, so the
                // adapter holds a list of its own.
                java.util.ArrayList items = tasks == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>((java.util.List) tasks);
                if (this.taskAdapter instanceof TaskListAdapter3) {
                    ((TaskListAdapter3) this.taskAdapter).tasks = items;
                } else {
                    ((TaskListAdapter) this.taskAdapter).setItems(items);
                }
                // The whole list is replaced, so every row is rebound; refreshViews then reads the
                // new item count.
                this.taskAdapter.notifyDataSetChanged();
                refreshViews();
            });
        }).start();
    }

    /** The failed uploads wait again (their error codes cleared, ValueMapper 23) and the upload queue starts. */
    public final void retryFailedUploads() {
        android.content.Context app = getApplicationContext();
        new Thread(() -> {
            // The reset is written in a transaction that is not read-only, and it finishes before
            // the queue starts, so startUploading sees the tasks already waiting again.
            androidx.room.util.DBUtil.performBlocking(FileAccessDatabase.getInstance(app), false, true,
                    connection -> new ValueMapper(23).invoke(connection));
            UploadTaskManager.INSTANCE.startUploading(app);
            // The reload comes after both the reset and the queue start, so the list shows the
            // database as just written.
            runOnUiThread(this::loadTasks);
        }).start();
    }

    @Override
    public final void onDestroy() {
        // Removed before super.onDestroy so upload events stop updating this screen once it is
        // gone; this also runs for download lists, where the handler was never added.
        UploadTaskManager.INSTANCE.removeObserver(this.taskEventHandler);
        super.onDestroy();
    }

    /** A task was removed from the list: the count and the empty state follow. */
    public final void onTaskRemoved() {
        // The count is read from the adapter, so the row must already be gone from the adapter
        // when this runs.
        refreshViews();
    }

    /** Shows the number of tasks in the list. */
    public final void refreshCount() {
        // With no adapter yet, the count shown is 0.
        int count = this.taskAdapter != null ? this.taskAdapter.getItemCount() : 0;
        this.countView.setText(String.valueOf(count));
    }

    /** Shows the list or, when it is empty, the empty view, and updates the menu. */
    public final void refreshViews() {
        // Example: with 0 items the empty view shows, the list hides and the count reads "0"; with
        // 5 items the list shows and the count reads "5".
        boolean empty = this.taskAdapter == null || this.taskAdapter.getItemCount() == 0;
        this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.taskList.setVisibility(empty ? View.GONE : View.VISIBLE);
        refreshCount();
        // Asks the framework to rebuild the options menu after each change in the list.
        invalidateOptionsMenu();
    }
}
