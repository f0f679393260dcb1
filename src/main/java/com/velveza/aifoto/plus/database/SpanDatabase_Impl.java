package com.velveza.aifoto.plus.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.DatabaseOpenDelegate;
import unnamed.DatabaseSchemaDelegate;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.SpanDao;
import unnamed.TableChangeTracker;
import unnamed.ViewBinderDispatcher;
import kotlin.jvm.internal.Reflection;

/**
 * Concrete database for the table_timeline_span table. The DAO is created lazily, on first
 * request.
 */
public final class SpanDatabase_Impl extends SpanDatabase {
    public final LazyValue daoLazy = LazyFactory.lazy(new ViewBinderDispatcher(14, this));

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        return new TableChangeTracker(this, new LinkedHashMap(), new LinkedHashMap(), "table_timeline_span");
    }

    @Override
    public final DatabaseOpenDelegate createOpenDelegate() {
        return new DatabaseSchemaDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SpanDao.class), kotlin.collections.CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public final SpanDao spanDao() {
        return (SpanDao) this.daoLazy.getValue();
    }
}
