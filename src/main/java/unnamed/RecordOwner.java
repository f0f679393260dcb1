/*
 * Holds a Supplier of RecordDatabase for its callers, which call get() on databaseHolder whenever
 * they need the database instead of keeping it.
 */
package unnamed;

import androidx.core.util.Supplier;

/**
 * Owner of a record database reached through a supplier (the database is opened on first use);
 * SetTimestampAction writes the record timestamp through its DAO.
 */
public final class RecordOwner {
    public final Supplier<RecordDatabase> databaseHolder;

    public RecordOwner(Supplier<RecordDatabase> databaseHolder) {
        this.databaseHolder = databaseHolder;
    }
}
