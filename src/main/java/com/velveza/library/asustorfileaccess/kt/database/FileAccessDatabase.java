package com.velveza.library.asustorfileaccess.kt.database;

import android.content.Context;

import unnamed.BackupTaskStore;
import unnamed.ControllerHolder;
import unnamed.DatabaseHolder;
import unnamed.FileAccessDao;
import unnamed.Gateway;
import unnamed.Repository;
import unnamed.ShareTaskStore;
import unnamed.IndexedMigration;
import androidx.room.RoomDatabase;

/**
 * Abstract database declaring the four DAO accessors and the schema migrations.
 */
public abstract class FileAccessDatabase extends RoomDatabase {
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
    /** The same holder under the name the task-detail loaders read it by (DatabaseLoader). */
    public static final DatabaseHolder holder = typeConverters;

    public abstract FileAccessDao taskDao();

    public abstract ControllerHolder fileDao();

    public abstract Repository backupDao();

    public abstract Gateway uploadDao();

    /**
     * The backup tasks as the backup runners use them.
     */
    public final BackupTaskStore backupTaskDao() {
        return new BackupTaskStore(this);
    }

    /**
     * The share tasks as the share runner uses them.
     */
    public final ShareTaskStore shareTaskDao() {
        return new ShareTaskStore(this);
    }

    /**
     * The one database of the process, built on first use by typeConverters.
     */
    public static FileAccessDatabase getInstance(Context context) {
        return (FileAccessDatabase) typeConverters.getInstance(context);
    }

    /**
     * The one database, under the name the backup card reads it.
     */
    public static FileAccessDatabase getAppDatabase(Context context) {
        return getInstance(context);
    }

    /**
     * The backup tasks (the backed-up phone files) of the one database.
     */
    public static BackupTaskStore getDao(Context context) {
        return getInstance(context).backupTaskDao();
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
