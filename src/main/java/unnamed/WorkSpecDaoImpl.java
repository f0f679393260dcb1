/*
 * Holds a Room database with one update statement prepared against it.
 */
package unnamed;

import androidx.room.RoomDatabase;

/** The parts of WorkManager's work spec DAO that ViewBinderDispatcher kind 27 uses. */
public class WorkSpecDaoImpl {
    public final RoomDatabase database;
    public final PreparedUpdateStatement updateStatement;

    public WorkSpecDaoImpl(RoomDatabase database) {
        this.database = database;
        // The statement is built once per instance and is tied to the same database.
        this.updateStatement = new PreparedUpdateStatement(database);
    }
}
