/*
 * Room's concrete LoginDatabase for its single table, table_loginInfo. It supplies the open
 * delegate, an invalidation tracker over that table, and the loginInfoDao object, created lazily
 * on first request and then reused. No auto-migrations, auto-migration specs or type converters
 * are declared. clearAllTables empties the table.
 */
package com.velveza.libraryasustorlogin.login.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.BindingFactory;
import unnamed.EmptyItems;
import unnamed.DataSourceHolder;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import java.util.Map;
import kotlin.jvm.internal.Reflection;
import unnamed.DatabaseSchemaDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

public final class LoginDatabase_Impl extends LoginDatabase {
	/**
	 * Kotlin's lazy defaults to synchronized mode, so the DAO is built once on first access, even
	 * across threads, and every later loginInfoDao call returns that same object.
	 */
	public final Lazy loginInfoDaoLazy = LazyKt.lazy(new BindingFactory(0, this));

	@Override
	public final List createAutoMigrations(Map map)
	{
		return new ArrayList();
	}

	@Override
	public final void clearAllTables()
	{
		// Empties every table of this database in one transaction (no foreign keys to defer).
		super.performClear(false, "table_loginInfo");
	}

	@Override
	public final InvalidationTracker createInvalidationTracker()
	{
		return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "table_loginInfo");
	}

	@Override
	public final RoomOpenDelegate createOpenDelegate()
	{
		return new DatabaseSchemaDelegate(this);
	}

	@Override
	public final Set getRequiredAutoMigrationSpecClasses()
	{
		return new LinkedHashSet();
	}

	@Override
	public final LinkedHashMap getRequiredTypeConverterClasses()
	{
		// The one DAO type is listed with an empty converter collection, meaning it needs no type
		// converter.
		LinkedHashMap map = new LinkedHashMap();
		KClass daoClass = Reflection.getOrCreateKotlinClass(DataSourceHolder.class);
		map.put(daoClass, EmptyItems.INSTANCE);

		return map;
	}

	@Override
	public final DataSourceHolder loginInfoDao()
	{
		return (DataSourceHolder) this.loginInfoDaoLazy.getValue();
	}

    // DatabaseSchemaDelegate (a separate class) starts the invalidation tracker on the opened
    // connection through this; RoomDatabase keeps that call protected.
    public final void r(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
