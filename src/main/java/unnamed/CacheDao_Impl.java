/*
 * Runs each query synchronously through DBUtil.performBlocking. The insert runs as a writable
 * transaction through the insert adapter. The domain size runs as a read-only call outside a
 * transaction through FileAccessAction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity;

/**
 * The queries of CacheDao over Room's connection: the insert of EntityInsertAdapter's domain cache
 * table and FileAccessAction's domain size query (mode 4).
 */
public final class CacheDao_Impl extends CacheDao {
    public final EntityInsertAdapter insertAdapter;

    public CacheDao_Impl(RoomDatabase database) {
        super(database);
        this.insertAdapter = new EntityInsertAdapter(1);
    }

    @Override
    public final long insert(DomainCacheEntity entity) {
        return DBUtil.performBlocking(this.database, false, true, connection -> insertAdapter.insert(connection, entity));
    }

    @Override
    public final long getDomainSize(String domain) {
        Object size = DBUtil.performBlocking(this.database, true, false, new FileAccessAction(domain, 4));
        // A null result is reported as 0; any other result must be a Number and is read as a long.
        return size != null ? ((Number) size).longValue() : 0L;
    }
}
