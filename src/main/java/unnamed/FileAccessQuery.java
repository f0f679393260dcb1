/*
 * A Callable run by a query helper: it gets the file-access database for context and performs one
 * blocking read chosen by kind, and every kind takes the same branch.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import java.util.concurrent.Callable;

/**
 * A read of the transfer-task database for the task screens (BindingFactory kind 23 runs it inside
 * BackupTaskDao.query). Kind 2: the failed backup tasks, oldest mediaTableAddTime first
 * (DbQueryTask kind 6), what BackupTaskDetailViewModel lists.
 */
public final class FileAccessQuery implements Callable<Object> {
    public final Context context;
    public final int kind;

    public FileAccessQuery(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RoomDatabase database = (RoomDatabase) FileAccessDatabase.holder.getInstance(this.context);
        switch (this.kind) {
            case 2:
            default:
                // performBlocking runs the read as read-only and outside a transaction on the
                // calling thread, so call() blocks until the rows are loaded.
                return DBUtil.performBlocking(database, true, false, new DbQueryTask(6));
        }
    }
}
