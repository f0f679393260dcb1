/*
 * Static helper that takes the bind-slot count before the SQL, the reverse of acquire's argument
 * order.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

/** Room's pooled statements: a query for sql with argCount bind slots (RoomSQLiteQuery.acquire). */
public final class RoomQueryPool {
    private RoomQueryPool() {
    }

    public static RoomSQLiteQuery obtain(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
