/*
 * Room's concrete LoginDatabaseKt, covering the tables table_nas_login_info and table_nas_info. It
 * supplies the open delegate, an invalidation tracker watching both tables, and the two DAOs, each
 * created lazily on first request and then reused. No auto-migrations, auto-migration specs or
 * type converters are declared, so schema changes rely on the manual migrations that
 * LoginDatabaseKt registers. clearAllTables empties both tables together.
 */
package com.velveza.libraryasustorlogin.login.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import java.util.Map;
import kotlin.jvm.internal.Reflection;
import unnamed.DatabaseSchemaDelegate;
import unnamed.EmptyItems;
import unnamed.LoginDao;
import unnamed.LoginDaoProvider;
import unnamed.SessionRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

public final class LoginDatabaseKt_Impl extends LoginDatabaseKt {
	/**
	 * Kotlin's lazy defaults to synchronized mode, so each DAO is built once on first access, even
	 * with several threads, and shared afterwards. Index 0 backs nasInfoDao and index 1 backs
	 * nasLoginInfoDao.
	 */
	public final Lazy nasInfoDaoLazy = LazyKt.lazy(new LoginDaoProvider(this, 0));
	public final Lazy nasLoginInfoDaoLazy = LazyKt.lazy(new LoginDaoProvider(this, 1));

	@Override
	public final List createAutoMigrations(Map map)
	{
		return new ArrayList();
	}

	@Override
	public final void clearAllTables()
	{
		// Empties every table of this database in one transaction (no foreign keys to defer).
		super.performClear(false, "table_nas_login_info", "table_nas_info");
	}

	@Override
	public final InvalidationTracker createInvalidationTracker()
	{
		return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "table_nas_login_info",
				"table_nas_info");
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
		// Lists both DAO types, each paired with an empty converter collection, meaning neither
		// needs a type converter.
		LinkedHashMap map = new LinkedHashMap();
		KClass sessionRepositoryClass = Reflection.getOrCreateKotlinClass(SessionRepository.class);
		EmptyItems noConverters = EmptyItems.INSTANCE;
		map.put(sessionRepositoryClass, noConverters);
		map.put(Reflection.getOrCreateKotlinClass(LoginDao.class), noConverters);

		return map;
	}

	@Override
	public final LoginDao nasLoginInfoDao()
	{
		return (LoginDao) this.nasLoginInfoDaoLazy.getValue();
	}

	@Override
	public final SessionRepository nasInfoDao()
	{
		return (SessionRepository) this.nasInfoDaoLazy.getValue();
	}

    // DatabaseSchemaDelegate (a separate class) starts the invalidation tracker on the opened
    // connection through this; RoomDatabase keeps that call protected.
    public final void r(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
