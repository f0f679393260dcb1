/*
 * Holds one framework SQLiteProgram fixed at construction and releases it on close(), which makes
 * the wrapper usable with try-with-resources.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * A compiled SQLite program held for a statement wrapper (as Room's FrameworkSQLiteProgram holds its
 * delegate); SqliteStatementWrapper extends it. Closing it closes the program.
 */
public class SqliteProgramWrapper implements java.io.Closeable {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void close() {
        this.program.close();
    }
}
