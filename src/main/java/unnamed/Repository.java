/*
 * Holds one RoomDatabase and two adapter objects, all built once in the constructor and never
 * reassigned.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * DAO of the backup task table (table_backup) of FileAccessDatabase (backupDao()): the database it
 * runs on, the adapters that insert backup tasks (INSERT OR IGNORE, EntityInsertAdapter type 0) and
 * the ones that update them by uId (UPDATE OR IGNORE, EntityStatementAdapter type 1). The writes run
 * through DBUtil.performBlocking on {@link #database}.
 */
public final class Repository {
    public final RoomDatabase database;
    /** Inserts a list of BackupTaskEntity (insertAll). */
    public final EntityInsertAdapter insertDao;
    /** Inserts one BackupTaskEntity (handle). */
    public final EntityInsertAdapter insertAdapter;
    /** Updates a list of BackupTaskEntity (updateAll). */
    public final EntityStatementAdapter updateDao;
    /** Updates one BackupTaskEntity and reports the changed rows (handle). */
    public final EntityStatementAdapter updateAdapter;

    /**
     * The database is only stored here; nothing in this class opens or queries it.
     */
    public Repository(RoomDatabase database) {
        this.database = database;
        this.insertDao = new EntityInsertAdapter(0);
        // insertAdapter is the same object as insertDao, so both names share one adapter and its
        // statement; updateAdapter and updateDao below are likewise one object.
        this.insertAdapter = this.insertDao;
        this.updateDao = new EntityStatementAdapter(1);
        this.updateAdapter = this.updateDao;
    }
}
