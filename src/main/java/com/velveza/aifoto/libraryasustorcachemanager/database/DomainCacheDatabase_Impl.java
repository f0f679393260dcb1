/*
 * Room calls the create and required-class overrides while building the database for
 * table_domain_cache. DatabaseSchemaDelegate opens the schema and calls r on the new connection to
 * start invalidation tracking. domainCacheDao hands out one CacheDao, shared by every caller,
 * built the first time it is requested.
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import unnamed.ActionRouter;
import unnamed.CacheDao;
import unnamed.DatabaseSchemaDelegate;

/**
 * Concrete database for the table_domain_cache table (schema 1 of DatabaseSchemaDelegate). The
 * DAO is created lazily, on first request (ActionRouter kind 15 makes the CacheDao_Impl).
 */
public final class DomainCacheDatabase_Impl extends DomainCacheDatabase {
    /**
     * Kotlin's lazy with no mode is synchronized, so concurrent first calls still build a single
     * DAO; the ActionRouter runs once and its result is kept.
     */
    public final Lazy daoLazy = LazyKt.lazy(new ActionRouter(15, this));

    @Override
    public final List createAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        super.performClear(false, "table_domain_cache");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "table_domain_cache");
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
        // Registers CacheDao with an empty list of required converter classes, so Room expects no
        // type converters for it.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(CacheDao.class), kotlin.collections.CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public final CacheDao domainCacheDao() {
        // The cast assumes the lazy initializer returns a CacheDao; every call after the first
        // returns the same object.
        return (CacheDao) this.daoLazy.getValue();
    }

    // DatabaseSchemaDelegate (a separate class) starts the invalidation tracker on the opened
    // connection through this; RoomDatabase keeps that call protected.
    public final void r(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
