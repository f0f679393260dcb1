package unnamed;

public abstract class AbstractStatement implements androidx.sqlite.SQLiteStatement {
    public final android.database.sqlite.SQLiteDatabase connection;
    public boolean closed;
    public final String sql;

    public AbstractStatement(android.database.sqlite.SQLiteDatabase databaseConnection, String str) {
        this.connection = databaseConnection;
        this.sql = str;
    }

    public final void checkOpen() {
        if (this.closed) {
            // throwError always throws; the throw below only ends the branch for the compiler
            androidx.sqlite.SQLite.throwSQLiteException(21, "statement is closed");
            throw null;
        }
    }
}
