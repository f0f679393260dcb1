/*
 * Each call wraps the work in Room's runInTransaction, which blocks the caller until the
 * transaction ends. findFirst and runQuery are query under other names.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Runs queries and updates of the transfer-task database (FileAccessDatabase) in a transaction on
 * the calling thread: query and findFirst return what the work returns, execute runs an update.
 */
public final class BackupTaskDao {
    public final RoomDatabase database;

    public BackupTaskDao(RoomDatabase database) {
        this.database = database;
    }

    public Object query(Function0 work) {
        return this.database.runInTransaction(work::invoke);
    }

    // The first row the query finds, or null
    public Object findFirst(Function0 work) {
        return query(work);
    }

    /** query under the name the backup listeners use (BackupEventHandler). */
    public Object runQuery(Function0 work) {
        return query(work);
    }

    public void execute(Object task) {
        // A Runnable runs with no result. Anything else is cast to Function0, and any other type
        // throws ClassCastException.
        if (task instanceof Runnable) {
            this.database.runInTransaction((Runnable) task);
        } else {
            query((Function0) task);
        }
    }
}
