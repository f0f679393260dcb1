/*
 * Declares the span table's queries as abstract methods, which SpanDao_Impl runs on the held
 * database. A row is identified by the pair of hostId and spanKey, and findSpan only forwards to
 * getSpan.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.velveza.aifoto.plus.database.entity.SpanEntity;

/**
 * The table table_timeline_span of aifotoSpanCache.db: one row per (hostId, spanKey) holding the
 * JSON list of a timeline section's media. database is the Room database the queries run on.
 */
public abstract class SpanDao {
    /**
     * Kept public and final so the subclass passes it to every blocking query.
     */
    public final RoomDatabase database;

    public SpanDao(RoomDatabase database) {
        this.database = database;
    }

    /** Stores the row: inserts it (the new row id), or rewrites the row of its key (rows changed). */
    public abstract long checkExistCount(SpanEntity entity);

    /** The row of hostId and spanKey, or null. */
    public abstract SpanEntity getSpan(String hostId, String spanKey);

    /** The name SpanCacheTask uses for getSpan. */
    public final SpanEntity findSpan(String hostId, String spanKey) {
        return getSpan(hostId, spanKey);
    }

    /** Rewrites the row of the entity's key; the number of rows changed. */
    public abstract int update(SpanEntity entity);

    /**
     * Removes by the entity's hostId and spanKey only; the subclass forwards to deleteSpan.
     */
    public abstract void delete(SpanEntity entity);

    /**
     * Deleting a key that has no row changes nothing.
     */
    public abstract void deleteSpan(String hostId, String spanKey);

    /** Every row of hostId (the spans cached for that NAS). */
    public abstract java.util.List<SpanEntity> query(String hostId);
}
