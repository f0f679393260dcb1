/*
 * Holds one WorkDatabase reference as its only state, for code that runs work spec queries against
 * it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * The work-spec queries of a WorkManager database (WorkManager's WorkSpecDao) with the database
 * they run on, for the queries written out in place (DispatchRunnable4 kind 4).
 */
public final class WorkSpecQueries {
    public final WorkDatabase database;

    public WorkSpecQueries(WorkDatabase database) {
        this.database = database;
    }
}
