/*
 * run deletes the backup rows marked success and reloads the task list on a new thread, then hands
 * the list to the view model and redraws the screen on the UI thread.
 */
package unnamed;

import android.app.Application;

import com.velveza.aifoto.plus.tasks.backup.BackupTaskRecordActivity;

import java.util.List;

/**
 * The confirmed action of the backup record screen's menu (CallbackRouter2 kind 10, run by
 * DialogClickHandler kind 2). Kind 1 clears the record: the finished ("success") backup rows are
 * deleted, the record is read again into the view model, and the screen shows it.
 */
public final class RecordMenuAction implements PendingAction {
    public final BackupTaskRecordActivity activity;
    public final int kind;

    public RecordMenuAction(BackupTaskRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BackupTaskRecordActivity screen = this.activity;
        // The view model and application are fetched on the calling thread before the worker
        // starts; the worker then reuses them.
        BackupTaskListViewModel viewModel = screen.recordViewModel();
        Application application = viewModel.getApplication();
        // The database work runs off the main thread; the list and views are updated on it.
        new Thread(() -> {
            // The delete finishes before the query runs, so the reloaded list no longer holds the
            // removed rows.
            new FileAccessDbTask(0, application, "success").run();
            List tasks = (List) new BackupTaskListQuery(application, 0).invoke();
            screen.runOnUiThread(() -> {
                viewModel.getTasks().setValue(tasks);
                screen.refreshViews();
            });
        }).start();
    }
}
