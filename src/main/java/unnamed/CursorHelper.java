/*
 * A static wrapper that passes a column-name lookup on a SQLiteStatement to Room's
 * SQLiteStatementUtil.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookups that insist on the column being there.
 */
public final class CursorHelper {

    private CursorHelper() {
    }

    /**
     * The column's index; a missing column throws IllegalArgumentException naming the columns
     * that exist.
     */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        // This never returns -1, so callers can use the index without checking it.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
