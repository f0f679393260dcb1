package unnamed;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;

import java.util.List;
import androidx.room.util.DBUtil;

/**
 * Holds the database and its statement adapters for this data source.
 */
public final class DataSourceHolder
{
    public final LoginDatabase source;
    public final EntityInsertAdapter firstCache;
    public final EntityStatementAdapter secondCache;
    public final EntityStatementAdapter thirdCache;

    public DataSourceHolder(LoginDatabase source)
    {
        this.source = source;
        this.firstCache = new EntityInsertAdapter(3);
        this.secondCache = new EntityStatementAdapter(6);
        this.thirdCache = new EntityStatementAdapter(7);
    }

    /** Saves the logins; a row of an existing host id and account is kept (INSERT OR IGNORE). */
    public final void insert(List entities)
    {
        androidx.room.util.DBUtil.performBlocking(source, false, true, connection -> {
            firstCache.insertAll((androidx.sqlite.SQLiteConnection) connection, entities);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Saves NAS logins in the login-info table, each as its LoginInfoEntity (migrateLoginInfoEntity). */
    public final void insertAll(List<com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity> entities)
    {
        java.util.ArrayList converted = new java.util.ArrayList();
        for (com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity entity : entities) {
            converted.add(entity.migrateLoginInfoEntity());
        }
        insert(converted);
    }

    /** Rewrites the saved login of the entity's host id and account. */
    public final int update(Object entity)
    {
        return (Integer) androidx.room.util.DBUtil.performBlocking(source, false, true,
                connection -> thirdCache.handle((androidx.sqlite.SQLiteConnection) connection, entity));
    }

    /** The saved login of a host id and account (ShareReceiverCallback re-reads the row a finished screen saved); null when none. */
    public final com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity find(String hostId, String account)
    {
        for (Object item : loadItems()) {
            com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity entity = (com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity) item;
            if (java.util.Objects.equals(entity.getHostId(), hostId) && java.util.Objects.equals(entity.getAccount(), account)) {
                return entity;
            }
        }
        return null;
    }

    /** The login database these adapters write to (source). */
    public final LoginDatabase getDatabase()
    {
        return source;
    }

    public final List loadItems()
    {
        DbQueryTask task = new DbQueryTask(26);
        // Runs the query on the database executor and casts its result to a list.
        Object raw = DBUtil.performBlocking(source, true, false, task);
        return (List) raw;
    }
}
