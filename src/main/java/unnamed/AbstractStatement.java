package unnamed;

public abstract class AbstractStatement implements SqlStatement {
    public final DatabaseConnection connection;
    public boolean closed;
    public final String sql;

    public AbstractStatement(DatabaseConnection databaseConnection, String str) {
        this.connection = databaseConnection;
        this.sql = str;
    }

    public final void checkOpen() {
        if (this.closed) {
            // throwError always throws; the throw below only ends the branch for the compiler
            SqlExecutor.throwError(21, "statement is closed");
            throw null;
        }
    }
}
