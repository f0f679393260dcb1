/*
 * Deletes the stored backup task through TaskDeleteAction when run, on the calling thread.
 */
package unnamed;

import android.content.Context;

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

/**
 * A step on one backup task run in the task database's transaction; kind 4 removes the task (its
 * row of table_backup).
 */
public final class TaskRemoveAction implements Runnable {
    public final int kind;
    public final Context context;
    public final BackupTaskEntity task;

    public TaskRemoveAction(int kind, Context context, BackupTaskEntity task) {
        this.kind = kind;
        this.context = context;
        this.task = task;
    }

    @Override
    public final void run() {
        // The delete runs synchronously and its result is discarded. It joins the database
        // transaction only if the thread running this already holds one.
        new TaskDeleteAction(this.task, this.context).call();
    }
}
