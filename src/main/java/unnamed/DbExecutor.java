/*
 * Static pass-throughs to Room's DBUtil.performBlocking. The caller picks read-only and
 * transaction mode, the block runs on a database connection, and its result comes back to the
 * calling thread.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/**
 * Runs a database block on a Room database's connection (Room's DBUtil.performBlocking): read-only
 * or not, inside a transaction or not; the block's result is returned. perform is the same call
 * under the name some callers use.
 */
public final class DbExecutor {
    /**
     * There are no instances; only the static methods are used.
     */
    private DbExecutor() {
    }

    public static Object execute(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, block);
    }

    public static Object perform(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return execute(database, readOnly, inTransaction, block);
    }
}
