/*
 * Static wrappers around Room's SQLiteStatementUtil that find a column's index by name in a
 * statement's result.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookups on a prepared statement's result, by column name (Room's statement helpers).
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    /**
     * The column's index, or -1 when the result has no such column.
     */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        // This returns -1 instead of throwing, so callers must check the index before reading the
        // column.
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    /**
     * The column's index by exact name, or -1.
     */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }
}
