package com.velveza.library.asustorfileaccess.kt.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ControllerHolder;
import unnamed.DaoFactory;
import unnamed.DatabaseSchemaDelegate;
import unnamed.FileAccessDao;
import unnamed.Gateway;
import unnamed.KeyClass;
import unnamed.Repository;
import unnamed.jd2;
import unnamed.li0;
import unnamed.nb2;
import unnamed.vb1;
import unnamed.wc1;
import kotlin.Lazy;

public final class FileAccessDatabase_Impl extends FileAccessDatabase {
    public final Lazy taskDao$delegate;
    public final Lazy fileDao$delegate;

    /**
     * Each DAO is built on first access; the index tells the initializer which of the four to
     * build.
     */
    public FileAccessDatabase_Impl() {
        this.taskDao$delegate = nb2.b(new DaoFactory(this, 0));
        this.fileDao$delegate = nb2.b(new DaoFactory(this, 1));
        this.backupDao$delegate = nb2.b(new DaoFactory(this, 2));
        this.uploadDao$delegate = nb2.b(new DaoFactory(this, 3));
    }

    /**
     * These fields are assigned in the constructor above despite being declared after it.
     */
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
    public final jd2 createInvalidationTracker() {
        // Empty maps: no shadow tables and no views are tracked.
        LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
        return new jd2(this, shadowTablesMap, viewTables, new String[] { "table_upload", "table_download", "table_backup", "table_share" });
    }

    @Override
    public final vb1 createOpenHelper() {
        return new DatabaseSchemaDelegate(this);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set requiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap map = new LinkedHashMap<>();
        li0 kClass = KeyClass.of(FileAccessDao.class);
        wc1 emptyList = wc1.X;
        map.put(kClass, emptyList);
        map.put(KeyClass.of(ControllerHolder.class), emptyList);
        map.put(KeyClass.of(Repository.class), emptyList);
        map.put(KeyClass.of(Gateway.class), emptyList);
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
}
