package com.velveza.library.asustorfileaccess.kt.database;

import android.content.Context;

import unnamed.BackupTaskDao;
import unnamed.ControllerHolder;
import unnamed.DatabaseHolder;
import unnamed.FileAccessDao;
import unnamed.Gateway;
import unnamed.Repository;
import unnamed.IndexedMigration;

/**
 * Abstract database declaring the four DAO accessors and the schema migrations.
 */
public abstract class FileAccessDatabase extends BackupTaskDao {
    /**
     * The third argument is passed as is; each migration takes a distinct value.
     */
    public static final IndexedMigration MIGRATION_1_2 = new IndexedMigration(1, 2, 10);

    public static final IndexedMigration MIGRATION_2_3 = new IndexedMigration(2, 3, 11);

    public static final IndexedMigration MIGRATION_3_4 = new IndexedMigration(3, 4, 12);

    /**
     * Volatile so a reference written by one thread is seen by other threads.
     */
    public static volatile FileAccessDatabase instance;
    public static final DatabaseHolder typeConverters = new DatabaseHolder(9);

    public abstract FileAccessDao taskDao();

    public abstract ControllerHolder fileDao();

    public abstract Repository backupDao();

    public abstract Gateway uploadDao();

    /**
     * The DAO of the backup table under the name the backup runners use.
     */
    public final Repository backupTaskDao() {
        return backupDao();
    }

    /**
     * The DAO of the share table under the name the share runners use.
     */
    public final ControllerHolder shareTaskDao() {
        return fileDao();
    }

    /**
     * The one database of the process, built on first use by typeConverters.
     */
    public static FileAccessDatabase getInstance(Context context) {
        return (FileAccessDatabase) typeConverters.getInstance(context);
    }

    /**
     * The DAO of the backup table (the backed-up phone files) of the one database.
     */
    public static Repository getDao(Context context) {
        return getInstance(context).backupDao();
    }

    public static final Companion Companion = new Companion();

    /**
     * Static access in the form the Kotlin callers wrote it (FileAccessDatabase.Companion).
     */
    public static final class Companion {
        private Companion() {
        }

        public final FileAccessDatabase getInstance(Context context) {
            return FileAccessDatabase.getInstance(context);
        }

        public final FileAccessDatabase getDatabase(Context context) {
            return FileAccessDatabase.getInstance(context);
        }
    }
}
