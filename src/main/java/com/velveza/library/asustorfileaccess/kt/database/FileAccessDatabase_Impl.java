/*
 * Concrete Room database behind FileAccessDatabase, covering the four tables table_upload,
 * table_download, table_backup and table_share. Each of its four DAO accessors reads a Kotlin lazy
 * delegate built by DaoFactory, so a DAO is created on first call and the same value is returned
 * afterwards. Opening and schema handling go to DatabaseSchemaDelegate, which calls back into r to
 * start invalidation tracking on the opened connection.
 */
package com.velveza.library.asustorfileaccess.kt.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ControllerHolder;
import unnamed.EmptyItems;
import unnamed.DaoFactory;
import unnamed.DatabaseSchemaDelegate;
import unnamed.FileAccessDao;
import unnamed.Gateway;
import unnamed.Repository;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import java.util.Map;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

public final class FileAccessDatabase_Impl extends FileAccessDatabase {
    public final Lazy taskDao$delegate;
    public final Lazy fileDao$delegate;

    /**
     * Each accessor casts its delegate's value, so DaoFactory index 0 must yield a FileAccessDao,
     * 1 a ControllerHolder, 2 a Repository and 3 a Gateway, or the accessor throws
     * ClassCastException.
     */
    public FileAccessDatabase_Impl() {
        this.taskDao$delegate = LazyKt.lazy(new DaoFactory(this, 0));
        this.fileDao$delegate = LazyKt.lazy(new DaoFactory(this, 1));
        this.backupDao$delegate = LazyKt.lazy(new DaoFactory(this, 2));
        this.uploadDao$delegate = LazyKt.lazy(new DaoFactory(this, 3));
    }

    public final Lazy backupDao$delegate;

    public final Lazy uploadDao$delegate;

    @Override
    public final ControllerHolder fileDao() {
        return (ControllerHolder) this.fileDao$delegate.getValue();
    }

    @Override
    public final FileAccessDao taskDao() {
        return (FileAccessDao) this.taskDao$delegate.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Empties every table of this database in one transaction (no foreign keys to defer).
        super.performClear(false, "table_upload", "table_download", "table_backup", "table_share");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps stay empty and the tracker watches
        // only the four named tables.
        LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[] { "table_upload", "table_download", "table_backup", "table_share" });
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseSchemaDelegate(this);
    }

    /**
     * No auto-migrations are generated; the list is empty.
     */
    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    /**
     * Maps each DAO type to the converter classes it needs. All four share one empty list, so Room
     * requires no type converters to be supplied for any of them.
     */
    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap<>();
        KClass kClass = Reflection.getOrCreateKotlinClass(FileAccessDao.class);
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        map.put(kClass, emptyList);
        map.put(Reflection.getOrCreateKotlinClass(ControllerHolder.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(Repository.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(Gateway.class), emptyList);
        return map;
    }

    @Override
    public final Gateway uploadDao() {
        return (Gateway) this.uploadDao$delegate.getValue();
    }

    @Override
    public final Repository backupDao() {
        return (Repository) this.backupDao$delegate.getValue();
    }

    // DatabaseSchemaDelegate (a separate class) starts the invalidation tracker on the opened
    // connection through this; RoomDatabase keeps that call protected.
    public final void r(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
