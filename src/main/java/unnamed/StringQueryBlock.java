/*
 * Runs one parameterised UPDATE on the Room SQLiteConnection handed in as the function argument
 * and returns the connection's changed-row count boxed as an Integer. The two strings are bound to
 * the two placeholders in order.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A download-table query with two string arguments run as a database block
 * (DownloadTaskCountCallable kind 2): sets the access time (first) of the task with the uId
 * (second) and gives the changed-row count.
 */
public final class StringQueryBlock implements Function1 {
    private final String first;
    private final String second;
    private final int kind;

    public StringQueryBlock(String first, String second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("UPDATE table_download SET accessTime = ? WHERE uId = ?");
        try {
            statement.bindText(1, first);
            statement.bindText(2, second);
            statement.step();
        } finally {
            statement.close();
        }
        // Read from the connection after the statement is closed, so it counts the rows this
        // UPDATE changed, e.g. 0 when no row has that uId.
        return Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection));
    }
}
