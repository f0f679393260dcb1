/*
 * Room statement that sets schedule_requested_at to -1 for every work spec whose state is not 2, 3
 * or 5.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** WorkManager's resetScheduledState update: every unfinished work spec is marked as not yet scheduled. */
public class PreparedUpdateStatement extends SharedStatement {
    public PreparedUpdateStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
    }
}
