/*
 * Forwards each call to one androidx SQLiteStatement fixed at construction. close() closes that
 * statement, so the wrapper suits try-with-resources and no call should follow close().
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared SQLite statement under the method names NasLoginInfoUpdate binds with (androidx
 * SQLiteStatement's bindText/bindLong/step): bindBoolean takes the flag already as 0 or 1.
 */
public final class SqlStatement implements AutoCloseable {
    private final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * Bound with bindText; parameter indices are 1-based, as in SQLite's parameter numbering.
     */
    public void bindString(int index, String value) {
        statement.bindText(index, value);
    }

    public void bindBoolean(int index, int value) {
        // No conversion happens here: the int widens to long and is bound as it is.
        statement.bindLong(index, value);
    }

    /** Runs the statement to its end (an UPDATE has no rows to step through). */
    public void execute() {
        statement.step();
    }

    @Override
    public void close() {
        statement.close();
    }
}
