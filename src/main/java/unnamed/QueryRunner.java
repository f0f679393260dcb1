/*
 * Static wrappers over Room's DBUtil. query returns an open cursor that the caller must close.
 * runBlocking hands a function a database connection on the calling thread and gives back that
 * function's result, choosing read-only and transaction use from its two flags.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function1;

/** Runs Room queries and actions on a database (Room's DBUtil). */
public final class QueryRunner {
    private QueryRunner() {
    }

    /** The cursor of query on db (not copied into memory, no cancellation). */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** Runs action on a connection of db on this thread and returns its result. */
    public static Object runBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 action) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, action);
    }
}
