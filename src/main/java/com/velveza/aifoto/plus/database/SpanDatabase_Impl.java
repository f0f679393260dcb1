/*
 * The Room implementation of SpanDatabase, backed by one table, table_timeline_span. It declares
 * no auto-migrations or auto-migration specs and hands schema creation and opening to
 * DatabaseSchemaDelegate. It builds its SpanDao lazily, so every spanDao() call returns the same
 * object.
 */
package com.velveza.aifoto.plus.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.DatabaseSchemaDelegate;
import unnamed.SpanDao;
import unnamed.ViewBinderDispatcher;
import kotlin.jvm.internal.Reflection;

public final class SpanDatabase_Impl extends SpanDatabase {
    /**
     * The DAO is created on the first spanDao() call and then kept, so all callers share it.
     */
    public final Lazy daoLazy = LazyKt.lazy(new ViewBinderDispatcher(14, this));

    @Override
    public final List createAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        // The false argument tells Room there are no foreign keys to defer while the single table
        // is emptied.
        super.performClear(false, "table_timeline_span");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, so only changes to
        // table_timeline_span reach observers.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "table_timeline_span");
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
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // SpanDao is listed with an empty list, which means it needs no type converters.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SpanDao.class), kotlin.collections.CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public final SpanDao spanDao() {
        return (SpanDao) this.daoLazy.getValue();
    }

    // DatabaseSchemaDelegate (a separate class) starts the invalidation tracker on the opened
    // connection through this; RoomDatabase keeps that call protected.
    public final void r(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
