/*
 * Bundles the database with one insert adapter and one update adapter, both created in the
 * constructor, so each Gateway has its own pair.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * DAO of the download task table (table_download): the database it runs on, the adapter that
 * inserts download tasks and the one that updates them.
 */
public final class Gateway {
    public final RoomDatabase database;
    public final EntityInsertAdapter dao;
    public final EntityStatementAdapter updateAdapter;

    public Gateway(RoomDatabase database) {
        this.database = database;
        this.dao = new EntityInsertAdapter(2);
        this.updateAdapter = new EntityStatementAdapter(5);
    }
}
