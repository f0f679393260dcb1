/*
 * Abstract DAO base that keeps the Room database for its subclass; CacheDao_Impl runs both queries
 * on it through Room's blocking runner, so callers wait for each result.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity;

/**
 * The table table_domain_cache of imageCache.db: one row per cached file of a domain. database is
 * the Room database the queries run on.
 */
public abstract class CacheDao {
    public final RoomDatabase database;

    public CacheDao(RoomDatabase database) {
        this.database = database;
    }

    /** Inserts the entry (OR IGNORE); the new row id. */
    public abstract long insert(DomainCacheEntity entity);

    /** Total file size of the domain's cached entries. */
    public abstract long getDomainSize(String domain);
}
