/*
 * Defines the single call that turns a file name into an open SQLite connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Opens a database connection for a file name (Room's SQLite driver, as the app's Room
 * connection manager calls it); ":memory:" opens an in-memory database.
 */
public interface DatabaseOpener {
    SQLiteConnection openDatabase(String fileName);
}
