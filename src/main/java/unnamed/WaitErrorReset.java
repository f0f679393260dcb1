/*
 * Runs one SQL statement, fixed at construction, directly on Room's writable database without
 * going through a DAO. The write happens on whichever thread calls run.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * The launcher's one-time reset (ShareCallback kind 26): waiting tasks of one task table get an
 * empty errorCode again, as the DAO queries of DbQueryTask 5 (table_backup) and ValueMapper 21
 * (table_upload) do.
 */
public final class WaitErrorReset implements Runnable {
    /**
     * Ready-made values for statement. Each one empties errorCode only in rows whose status is
     * exactly 'wait'.
     */
    public static final String BACKUP = "UPDATE table_backup SET errorCode = '' WHERE status = 'wait'";
    public static final String UPLOAD = "UPDATE table_upload SET errorCode = '' WHERE status = 'wait'";

    public final RoomDatabase database;
    public final String statement;

    public WaitErrorReset(RoomDatabase database, String statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override
    public void run() {
        this.database.getOpenHelper().getWritableDatabase().execSQL(this.statement);
    }
}
