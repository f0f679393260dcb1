package com.velveza.libraryasustorlogin.login.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.IndexedMigration;
import unnamed.LoginDao;
import unnamed.SessionRepository;

/**
 * The second login database, holding the NAS login-info and NAS-info tables. Its schema moves from
 * version 1 up to 4 through three chained migrations.
 */
public abstract class LoginDatabaseKt extends RoomDatabase {
	/**
	 * Each migration covers exactly one version step. The third argument picks the
	 * IndexedMigration body, so Room can reach version 4 from any of versions 1 to 3.
	 */
	public static final IndexedMigration MIGRATION_1_2 = new IndexedMigration(1, 2, 13);
	public static final IndexedMigration MIGRATION_2_3 = new IndexedMigration(2, 3, 14);
	public static final IndexedMigration MIGRATION_3_4 = new IndexedMigration(3, 4, 15);
	/** The same three migrations under the names read by the callers that build this database themselves. */
	public static final IndexedMigration migration1 = MIGRATION_1_2;
	public static final IndexedMigration migration2 = MIGRATION_2_3;
	public static final IndexedMigration migration3 = MIGRATION_3_4;
	/** And under the names ShareReceiverActivity reads where it builds the database. */
	public static final IndexedMigration firstMigration = MIGRATION_1_2;
	public static final IndexedMigration secondMigration = MIGRATION_2_3;
	public static final IndexedMigration thirdMigration = MIGRATION_3_4;
	public static LoginDatabaseKt instance;

	/** The NAS login database (getInstance). */
	public static LoginDatabaseKt getDatabase(Context context) {
		return getInstance(context);
	}

	/**
	 * The shared database "velvezaNasLoginInfo.db", built on first use with the three migrations;
	 * main-thread queries are allowed. Like the callers that build it themselves, the null check is not
	 * synchronized.
	 */
	public static LoginDatabaseKt getInstance(Context context) {
		LoginDatabaseKt database = instance;
		if (database == null) {
			RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), LoginDatabaseKt.class,
					"velvezaNasLoginInfo.db");
			builder.allowMainThreadQueries();
			builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4);
			database = (LoginDatabaseKt) builder.build();
			instance = database;
		}
		return database;
	}

	public abstract LoginDao nasLoginInfoDao();

	public abstract SessionRepository nasInfoDao();

}
