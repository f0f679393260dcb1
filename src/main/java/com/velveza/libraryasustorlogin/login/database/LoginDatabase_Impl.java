package com.velveza.libraryasustorlogin.login.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.BindingFactory;
import unnamed.DataSourceHolder;
import unnamed.DatabaseSchemaDelegate;
import unnamed.KClassRefs;
import unnamed.SchemaOpenDelegate;
import unnamed.TableInvalidationTracker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

public final class LoginDatabase_Impl extends LoginDatabase {
	/**
	 * The login-info DAO is built only on first use. The index 0 selects which binding
	 * BindingFactory creates.
	 */
	public final Lazy loginInfoDaoLazy = LazyKt.lazy(new BindingFactory(0, this));

	@Override
	public final List createAutoMigrations(LinkedHashMap map)
	{
		return new ArrayList();
	}

	@Override
	public final TableInvalidationTracker createInvalidationTracker()
	{
		// Only "table_loginInfo" is watched, so observers get notified only when that table
		// changes.
		return new TableInvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "table_loginInfo");
	}

	@Override
	public final SchemaOpenDelegate createOpenDelegate()
	{
		return new DatabaseSchemaDelegate(this);
	}

	@Override
	public final Set getRequiredAutoMigrationSpecs()
	{
		return new LinkedHashSet();
	}

	@Override
	public final LinkedHashMap getRequiredTypeConverters()
	{
		LinkedHashMap map = new LinkedHashMap();
		KClass daoClass = KClassRefs.of(DataSourceHolder.class);
		// The single DAO needs no type converters, so it is mapped to the empty item set.
		map.put(daoClass, kotlin.collections.CollectionsKt.emptyList());

		return map;
	}

	@Override
	public final DataSourceHolder loginInfoDao()
	{
		// The cast relies on BindingFactory with index 0 producing a DataSourceHolder.
		return (DataSourceHolder) this.loginInfoDaoLazy.getValue();
	}
}
