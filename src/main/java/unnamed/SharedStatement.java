/*
 * Gives Room's SharedSQLiteStatement a public database reference and a way to compile a fresh
 * statement of its query.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's shared statement, with the statement compiler open to the app's Java Room code. */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public final RoomDatabase database;

    public SharedStatement(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    /** Compiles a fresh statement of this query. */
    public SupportSQLiteStatement createNewStatement() {
        assertNotMainThread();
        // Each call compiles the statement again from createQuery; nothing is cached here.
        return database.compileStatement(createQuery());
    }
}
