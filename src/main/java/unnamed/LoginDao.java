/*
 * Runs the NAS information queries through Room's DBUtil.performBlocking, which blocks the caller
 * until the statement is done. Writes (insert, update, remove) ask for a writable connection
 * inside a transaction, and reads (getNasInfo, count) ask for a read-only one without a
 * transaction. Insert and update hand the connection to the two adapters built once in the
 * constructor. The reads and the delete instead build a new NasDatabaseTask per call, which
 * carries the two keys and the kind that picks its statement.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * DAO of table_nas_info in velvezaNasLoginInfo.db (LoginDatabaseKt.nasLoginInfoDao()): the NAS
 * information saved per host id and account.
 */
public final class LoginDao {
    public final RoomDatabase database;
    /** INSERT OR REPLACE of a NasInfoEntity (EntityInsertAdapter type 4). */
    public final EntityInsertAdapter entityDao;
    /** UPDATE OR REPLACE of a NasInfoEntity by hostId and account (EntityStatementAdapter type 8). */
    public final EntityStatementAdapter updateAdapter;

    public LoginDao(RoomDatabase database) {
        this.database = database;
        this.entityDao = new EntityInsertAdapter(4);
        this.updateAdapter = new EntityStatementAdapter(8);
    }

    /** Saves the NAS information rows, replacing rows of the same host id and account. */
    public final void insert(java.util.List<com.velveza.libraryasustorlogin.login.database.NasInfoEntity> entities) {
        // Inside one transaction, so the list is stored all or nothing: an exception on any row
        // rolls back the rows already written.
        DBUtil.performBlocking(database, false, true, connection -> {
            entityDao.insertAll((androidx.sqlite.SQLiteConnection) connection, entities);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Rewrites the NAS information of the entity's host id and account. */
    public final int update(com.velveza.libraryasustorlogin.login.database.NasInfoEntity entity) {
        // performBlocking hands back the block's value untyped, so it is cast back to Integer and
        // unboxed.
        return (Integer) DBUtil.performBlocking(database, false, true, connection -> updateAdapter.handle((androidx.sqlite.SQLiteConnection) connection, entity));
    }

    /** The NAS information saved for this host id and account, or null when there is none. */
    public final com.velveza.libraryasustorlogin.login.database.NasInfoEntity getNasInfo(String hostId, String account) {
        NasDatabaseTask task = new NasDatabaseTask(hostId, account, 5);
        // The task's value is cast back; when no row matches, the null stays null.
        return (com.velveza.libraryasustorlogin.login.database.NasInfoEntity) DBUtil.performBlocking(database, true, false, task::invoke);
    }

    /** How many NAS information rows this host id and account have (0 or 1). */
    public final int count(String hostId, String account) {
        NasDatabaseTask task = new NasDatabaseTask(hostId, account, 6);
        return (Integer) DBUtil.performBlocking(database, true, false, task::invoke);
    }

    /** Deletes the NAS information of this account and host id. */
    public final void remove(String account, String hostId) {
        NasDatabaseTask task = new NasDatabaseTask(account, hostId, 7);
        DBUtil.performBlocking(database, false, true, task::invoke);
    }
}
