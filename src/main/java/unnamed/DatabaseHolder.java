/*
 * Hands out the file-access database and objects built on it, all through getInstance. For kind 9,
 * getInstance builds the Room database once per process, registers three migrations, and caches it
 * in FileAccessDatabase.instance. Every other kind throws there. get() with no arguments is the
 * one path that skips the database: it returns ConnectionEvents' shared instance.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;

/**
 * Holds a process-wide database (several roles, picked by the constructor's kind). Kind 9 is the
 * FileAccessDatabase's builder (FileAccessDatabase.typeConverters): getInstance builds the
 * transfer-task database once, with its three migrations, and keeps it in FileAccessDatabase.instance.
 */
public final class DatabaseHolder {
    /** The shared holder of the kinds that keep one (TagIterator). */
    public static DatabaseHolder instance;

    /** The file of the transfer-task database. */
    public static final String FILE_ACCESS_DATABASE_NAME = "velvezaFileAccess.db";

    public final int kind;

    /** The open database a holder keeps once Room has opened it (CallbackRouter kind 16 stores it). */
    public androidx.sqlite.db.SupportSQLiteDatabase database;

    public DatabaseHolder(int kind) {
        this.kind = kind;
    }

    /** The transfer-task database's query runner, on the calling thread (MediaStoreFileHandler, DatabaseLoader). */
    public BackupTaskDao getDao(Context context) {
        // Each call makes a new DAO around the shared database; only the database itself is
        // cached.
        return new BackupTaskDao((androidx.room.RoomDatabase) getInstance(context));
    }

    public BackupTaskDao get(android.app.Application application) {
        return getDao(application);
    }

    /** The shared session-event handler (kind 10, ConnectionEvents' companion). */
    public ConnectionEvents get() {
        return ConnectionEvents.getInstance();
    }

    /** Runs work for this holder's database on the database's query executor (kind 9). */
    public DatabaseWork getDatabase(Context context) {
        // Each call wraps the database's query executor in a new DatabaseWork. Like getInstance,
        // it throws for any kind other than 9.
        return new DatabaseWork(((androidx.room.RoomDatabase) getInstance(context)).getQueryExecutor());
    }

    /** The database of this holder's kind, built on first use (double-checked under the class lock). */
    public Object getInstance(Context context) {
        // Example: a holder of kind 3 fails with "DatabaseHolder kind 3 holds no database", so
        // getDao, get(Application) and getDatabase fail for it too.
        if (this.kind != 9) {
            throw new IllegalStateException("DatabaseHolder kind " + this.kind + " holds no database");
        }
        // The read without the lock lets every call after the first skip locking.
        FileAccessDatabase database = FileAccessDatabase.instance;
        if (database == null) {
            synchronized (FileAccessDatabase.class) {
                // The field is read again under the lock. Two threads that both saw null wait here
                // in turn; the first one builds, and the second finds that database already set.
                database = FileAccessDatabase.instance;
                if (database == null) {
                    // The application context keeps the cached database from holding on to any
                    // activity. The three migrations are registered in order, and Room fails when
                    // it opens a stored schema version that no registered path leads up from.
                    database = Room.databaseBuilder(context.getApplicationContext(), FileAccessDatabase.class,
                                    FILE_ACCESS_DATABASE_NAME)
                            .addMigrations(FileAccessDatabase.MIGRATION_1_2, FileAccessDatabase.MIGRATION_2_3,
                                    FileAccessDatabase.MIGRATION_3_4)
                            .build();
                    // The field is set inside the lock, so every later caller gets this same
                    // object.
                    FileAccessDatabase.instance = database;
                }
            }
        }
        // The database is returned as Object, and the methods above cast it to RoomDatabase.
        return database;
    }
}
