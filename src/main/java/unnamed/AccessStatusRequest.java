/*
 * Runs one status update on the file access database as a Callable, so the caller chooses the
 * thread. call gets the database singleton for the context and has DBUtil.performBlocking run the
 * update action. The timestamp is taken when call runs, not when the request is built.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

import java.util.concurrent.Callable;

/**
 * Moves every backup task in status fromStatus to toStatus and stamps its accessTime with now
 * (DatabaseUpdateAction kind 0); returns the number of rows changed. DatabaseLoader kind 2 uses it
 * to put the failed backups back in the queue ("fail" -> "wait").
 */
public final class AccessStatusRequest implements Callable<Object> {
    public final Context context;
    public final String fromStatus;
    public final String toStatus;

    public AccessStatusRequest(Context context, String fromStatus, String toStatus) {
        this.context = context;
        this.fromStatus = fromStatus;
        this.toStatus = toStatus;
    }

    @Override
    public final Object call() {
        RoomDatabase database = (RoomDatabase) FileAccessDatabase.holder.getInstance(this.context);
        // DatabaseUpdateAction kind 0 binds (value = new status, hostId = accessTime, account = old status)
        return DBUtil.performBlocking(database, false, true,
                new DatabaseUpdateAction(this.toStatus, String.valueOf(System.currentTimeMillis()), 0, this.fromStatus));
    }
}
