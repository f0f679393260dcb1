/*
 * Wraps a single backup-task delete as a Callable, so it can run inside a transaction or on a
 * worker thread; the database instance is fetched on each call.
 */
package unnamed;

import android.content.Context;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

import java.util.concurrent.Callable;

/**
 * Deletes one backup task (its row of table_backup, through BackupTaskStore) and answers the number of
 * rows deleted.
 */
public final class TaskDeleteAction implements Callable<Integer> {
    public final BackupTaskEntity task;
    public final Context context;

    public TaskDeleteAction(BackupTaskEntity task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public final Integer call() {
        // Zero means no row matched the given entity.
        return FileAccessDatabase.getInstance(this.context).backupTaskDao().delete(this.task);
    }
}
