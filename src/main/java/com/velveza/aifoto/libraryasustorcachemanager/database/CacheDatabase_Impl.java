/*
 * Room calls these overrides while building the database. There are no auto-migrations, spec
 * classes or type converters, and table_cache is the only table for clearing and invalidation. A
 * DatabaseSchemaDelegate creates and opens the schema, then calls back into r once a connection is
 * open.
 */
package com.velveza.aifoto.libraryasustorcachemanager.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import unnamed.DatabaseSchemaDelegate;

/** Concrete database for the table_cache table (schema 0 of DatabaseSchemaDelegate). */
public final class CacheDatabase_Impl extends CacheDatabase {
    @Override
    public final List createAutoMigrations(Map map) {
        // Returns a new empty list on each call, so Room applies no automatic migrations.
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        super.performClear(false, "table_cache");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so only table_cache is watched
        // for invalidation.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "table_cache");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseSchemaDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        return new LinkedHashMap();
    }

    // DatabaseSchemaDelegate (a separate class) starts the invalidation tracker on the opened
    // connection through this; RoomDatabase keeps that call protected.
    public final void r(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
