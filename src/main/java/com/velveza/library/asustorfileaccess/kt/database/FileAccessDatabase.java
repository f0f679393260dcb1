package com.velveza.library.asustorfileaccess.kt.database;

import unnamed.BackupTaskDao;
import unnamed.ControllerHolder;
import unnamed.DatabaseHolder;
import unnamed.FileAccessDao;
import unnamed.Gateway;
import unnamed.Repository;
import unnamed.l23;

/**
 * Abstract database declaring the four DAO accessors and the schema migrations.
 */
public abstract class FileAccessDatabase extends BackupTaskDao {
    /**
     * The third argument is passed as is; each migration takes a distinct value.
     */
    public static final l23 MIGRATION_1_2 = new l23(1, 2, 10);

    public static final l23 MIGRATION_2_3 = new l23(2, 3, 11);

    public static final l23 MIGRATION_3_4 = new l23(3, 4, 12);

    /**
     * Volatile so a reference written by one thread is seen by other threads.
     */
    public static volatile FileAccessDatabase instance;
    public static final DatabaseHolder typeConverters = new DatabaseHolder(9);

    public abstract FileAccessDao taskDao();

    public abstract ControllerHolder fileDao();

    public abstract Repository backupDao();

    public abstract Gateway uploadDao();
}
