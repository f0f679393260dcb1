/*
 * Counts the tasks that have one status, as a Callable<Long> for any code that runs Callables
 * against the database. Kind 0 asks the backup-task DAO; any other kind runs FileAccessAction
 * through Room's DBUtil.performBlocking.
 */
package unnamed;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import java.util.concurrent.Callable;

/**
 * Counts the transfer tasks of a status, as a database block (BindingFactory kind 23 calls it):
 * kind 0 the backup tasks, kind 4 the upload tasks.
 */
public final class TaskCountQuery implements Callable<Long> {
    public final int kind;
    public final Context context;
    public final String status;

    public TaskCountQuery(int kind, Context context, String status) {
        this.kind = kind;
        this.context = context;
        this.status = status;
    }

    @Override
    public Long call() {
        FileAccessDatabase database = FileAccessDatabase.getInstance(context);
        // Only kind 0 is singled out; every other kind, not just 4, takes the upload path.
        if (kind == 0) {
            return database.backupTaskDao().countByStatus(status);
        }
        // FileAccessAction's counting mode: upload tasks with the status.
        return (Long) DBUtil.performBlocking(database, true, false, new FileAccessAction(status, 16));
    }
}
