/*
 * Wraps a WorkDatabase so one work spec can be fetched by id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

/** A work database as the foreground updater reads it: the work spec of an id (WorkSpecDao.getWorkSpec). */
public final class WorkSpecLookup {
    public final WorkDatabase database;

    public WorkSpecLookup(WorkDatabase database) {
        this.database = database;
    }

    public WorkSpec getWorkSpec(String id) {
        // The DAO is requested from the database on every call instead of being kept in a field.
        return database.workSpecDao().getWorkSpec(id);
    }
}
