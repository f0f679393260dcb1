/*
 * Every DAO method passes a block to DBUtil.performBlocking, which runs it on a database
 * connection and blocks the calling thread until it returns. Reads use a read-only connection
 * without a transaction; writes use a writable connection inside a transaction. The adapters built
 * in the constructor hold the insert and update statements, while NasInfoQuery and NasDatabaseTask
 * hold the reads and the delete.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.List;

/**
 * DAO of table_nas_login_info in velvezaNasLoginInfo.db (LoginDatabaseKt.nasInfoDao()): the saved
 * NAS logins. Queries run through Room's DBUtil.performBlocking with the statement tasks of
 * NasInfoQuery and NasDatabaseTask.
 */
public final class SessionRepository {
    public final RoomDatabase roomDatabase;
    /** INSERT OR IGNORE of a NasLoginInfoEntity (EntityInsertAdapter type 5). */
    public final EntityInsertAdapter dao;
    /** UPDATE OR REPLACE of a NasLoginInfoEntity by hostId and account (EntityStatementAdapter type 10). */
    public final EntityStatementAdapter updateAdapter;

    /** The same database under the name LoginInfoSaver runs its updates on. */
    public final RoomDatabase source;

    public SessionRepository(RoomDatabase roomDatabase) {
        // source and roomDatabase are the same object, so writes made through either one reach the
        // same database.
        this.roomDatabase = roomDatabase;
        this.source = roomDatabase;
        this.dao = new EntityInsertAdapter(5);
        this.updateAdapter = new EntityStatementAdapter(10);
    }

    /** Every saved login, the most recent modifyTime first. */
    public final List<NasLoginInfoEntity> getAll() {
        return (List<NasLoginInfoEntity>) DBUtil.performBlocking(roomDatabase, true, false, new NasInfoQuery(0));
    }

    /** The saved login of this host id and account, or null. */
    public final NasLoginInfoEntity getLoginInfo(String hostId, String account) {
        NasDatabaseTask task = new NasDatabaseTask(hostId, account, 8);
        // The task's invoke is passed as the connection block; this query takes the host id first
        // and the account second, the reverse of delete.
        return (NasLoginInfoEntity) DBUtil.performBlocking(roomDatabase, true, false, task::invoke);
    }

    public final NasLoginInfoEntity getByHostIdAndAccount(String hostId, String account) {
        return getLoginInfo(hostId, account);
    }

    /** getLoginInfo under the name SessionLoginTask calls it by. */
    public final NasLoginInfoEntity findByHostAndAccount(String hostId, String account) {
        return getLoginInfo(hostId, account);
    }

    /** Saves a new login; an existing row of the same host id and account is kept. */
    public final long insert(NasLoginInfoEntity entity) {
        // The row id comes back boxed as a Long and is unboxed on return.
        return (Long) DBUtil.performBlocking(roomDatabase, false, true, connection -> dao.insert((androidx.sqlite.SQLiteConnection) connection, entity));
    }

    /** Saves these logins in one transaction (the DAO's insertAll, as SwitchLambda's last branch runs it). */
    public final void insertAll(List<NasLoginInfoEntity> entities) {
        // One transaction covers the whole list, so a failure partway through rolls back every
        // insert of this call.
        DBUtil.performBlocking(roomDatabase, false, true, connection -> {
            dao.insertAll((androidx.sqlite.SQLiteConnection) connection, entities);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Rewrites the saved login of the entity's host id and account. */
    public final int update(NasLoginInfoEntity entity) {
        // Returns the number of rows changed, which is 0 when no saved login has the entity's host
        // id and account.
        return (Integer) DBUtil.performBlocking(roomDatabase, false, true, connection -> updateAdapter.handle((androidx.sqlite.SQLiteConnection) connection, entity));
    }

    /** Deletes the saved login of this host id and account (the statement binds account first). */
    public final void delete(String hostId, String account) {
        // Both arguments are strings, so swapping them compiles fine but makes the statement match
        // a different row or none.
        NasDatabaseTask task = new NasDatabaseTask(account, hostId, 9);
        DBUtil.performBlocking(roomDatabase, false, true, task::invoke);
    }
}
