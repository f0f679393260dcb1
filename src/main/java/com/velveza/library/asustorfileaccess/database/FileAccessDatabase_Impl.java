/*
 * Creates and checks the SQLite schema for four task tables (upload, download, backup and share)
 * and hands out the single DAO that works on them. createOpenHelper wraps a RoomOpenHelper
 * delegate whose callbacks create, drop, open and validate those tables. It then hands that helper
 * to the configured SQLite helper factory, so every create, upgrade or open of the file passes
 * through the delegate. The same four table names appear in the CREATE and DROP statements, the
 * validator, the invalidation tracker and clearAllTables, so a table added to the schema has to be
 * added in each of these places. The DAO is built lazily on first request and then reused for the
 * life of this database object.
 */
package com.velveza.library.asustorfileaccess.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FileAccessDao;
import unnamed.FileTaskDaoImpl;

/**
 * Implements the abstract FileAccessDatabase by supplying Room's hooks: the open helper with its
 * schema callbacks, the invalidation tracker, the table wipe, the converter and migration
 * metadata, and the DAO accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileAccessDatabase_Impl extends FileAccessDatabase {
    // Cached DAO, null until the first getFileAccessDao call. It is volatile so that a thread
    // reading it outside the lock sees a fully built object once another thread has assigned it.
    public volatile FileTaskDaoImpl _fileTaskDaoImpl;

    @Override
    @NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Room compares version 4 with the version stored in the file to decide whether to create,
        // migrate or just open it. The two strings passed after the delegate let RoomOpenHelper
        // check the identity row written by createAllTables, so the first one must stay equal to
        // the literal inserted there.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Each task table has an auto-incrementing integer key uId and otherwise only
                // nullable TEXT columns, so sizes, lengths and times are all stored as text. IF
                // NOT EXISTS keeps a repeated call from failing on tables that are already
                // present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_upload` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverName` TEXT, `hostId` TEXT, `account` TEXT, `path` TEXT, `targetPath` TEXT, `fileName` TEXT, `fileType` TEXT, `fileInfo` TEXT, `fileSize` TEXT, `fileModifyTime` TEXT, `uploadLength` TEXT, `errorCode` TEXT, `status` TEXT, `cloudType` TEXT, `accessTime` TEXT, `overwrite` TEXT, `mediaTableAddTime` TEXT)");
                // Download differs from upload only by using downloadLength instead of
                // uploadLength and by having no mediaTableAddTime, which gives 17 columns instead
                // of 18.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_download` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverName` TEXT, `hostId` TEXT, `account` TEXT, `path` TEXT, `targetPath` TEXT, `fileName` TEXT, `fileType` TEXT, `fileInfo` TEXT, `fileSize` TEXT, `fileModifyTime` TEXT, `downloadLength` TEXT, `errorCode` TEXT, `status` TEXT, `cloudType` TEXT, `accessTime` TEXT, `overwrite` TEXT)");
                // Backup has the same 18 column names as upload, with fileSize listed before
                // fileType. The order does not matter to the validator, which matches columns by
                // name through a map.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_backup` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverName` TEXT, `hostId` TEXT, `account` TEXT, `path` TEXT, `targetPath` TEXT, `fileName` TEXT, `fileSize` TEXT, `fileType` TEXT, `fileInfo` TEXT, `fileModifyTime` TEXT, `uploadLength` TEXT, `errorCode` TEXT, `status` TEXT, `cloudType` TEXT, `accessTime` TEXT, `overwrite` TEXT, `mediaTableAddTime` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_share` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverName` TEXT, `hostId` TEXT, `account` TEXT, `path` TEXT, `targetPath` TEXT, `fileName` TEXT, `fileType` TEXT, `fileInfo` TEXT, `fileSize` TEXT, `fileModifyTime` TEXT, `uploadLength` TEXT, `errorCode` TEXT, `status` TEXT, `cloudType` TEXT, `accessTime` TEXT, `overwrite` TEXT, `mediaTableAddTime` TEXT)");
                // Room's bookkeeping table records which schema built the file. The row always
                // uses the same fixed id, and INSERT OR REPLACE overwrites it, so there is never
                // more than one identity row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must be the same literal passed to RoomOpenHelper below,
                // or the identity check on later opens fails.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49e531012741c9a4fa1e9bd7466c46b1')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs for destructive migrations. RoomOpenHelper then rebuilds the tables through
                // createAllTables, so all stored tasks are lost.
                _db.execSQL("DROP TABLE IF EXISTS `table_upload`");
                _db.execSQL("DROP TABLE IF EXISTS `table_download`");
                _db.execSQL("DROP TABLE IF EXISTS `table_backup`");
                _db.execSQL("DROP TABLE IF EXISTS `table_share`");
                // mCallbacks is null when no callbacks were registered, so each notification loop
                // checks it first. Callbacks hear about the destructive migration only after the
                // tables are already gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Called after createAllTables for a brand-new file, so registered callbacks see
                // the fresh, empty tables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is set up and before callbacks run,
                // so work they start through this database object finds it already open.
                mDatabase = _db;
                // Sets up change tracking on this connection, which lets the tracker built in
                // createInvalidationTracker notice writes to the four tables.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's full-text content-sync triggers before any migration runs, so
                // they cannot fire against tables that are only partly migrated.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // There is nothing to restore after a migration, so this hook is empty.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the actual schema with the expected one table by table and returns at the
            // first mismatch. A false result makes RoomOpenHelper reject the database, so any
            // change to the CREATE statements above must be mirrored here, with the version
            // raised.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns for table_upload; the capacity 18 matches its column count.
                // Each TableInfo.Column takes the name, SQL type, NOT NULL flag, position in the
                // primary key (0 for none), default value and origin.
                final HashMap<String, TableInfo.Column> _columnsTableUpload = new HashMap<String, TableInfo.Column>(18);
                // uId is the only NOT NULL column and the only primary-key column, at position 1.
                // All other columns are nullable TEXT with no default.
                _columnsTableUpload.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("hostId", new TableInfo.Column("hostId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("targetPath", new TableInfo.Column("targetPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("fileModifyTime", new TableInfo.Column("fileModifyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("uploadLength", new TableInfo.Column("uploadLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("cloudType", new TableInfo.Column("cloudType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("overwrite", new TableInfo.Column("overwrite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableUpload.put("mediaTableAddTime", new TableInfo.Column("mediaTableAddTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are declared, so both expected sets are empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableUpload = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableUpload = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableUpload = new TableInfo("table_upload", _columnsTableUpload, _foreignKeysTableUpload, _indicesTableUpload);
                // Reads the live table definition from the open file. A missing table reads back
                // with no columns and so fails the comparison below.
                final TableInfo _existingTableUpload = TableInfo.read(_db, "table_upload");
                // For example, if the file's table_upload lacks mediaTableAddTime, it reads back
                // 17 columns against 18 expected. This branch then returns false, with both
                // descriptions in the message so the difference can be seen.
                if (! _infoTableUpload.equals(_existingTableUpload)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_upload(com.velveza.library.asustorfileaccess.database.entity.UploadTaskEntity).\n"
                            + " Expected:\n" + _infoTableUpload + "\n"
                            + " Found:\n" + _existingTableUpload);
                }
                // Same check for table_download, with its 17 columns including downloadLength.
                final HashMap<String, TableInfo.Column> _columnsTableDownload = new HashMap<String, TableInfo.Column>(17);
                _columnsTableDownload.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("hostId", new TableInfo.Column("hostId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("targetPath", new TableInfo.Column("targetPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("fileModifyTime", new TableInfo.Column("fileModifyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("downloadLength", new TableInfo.Column("downloadLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("cloudType", new TableInfo.Column("cloudType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableDownload.put("overwrite", new TableInfo.Column("overwrite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableDownload = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableDownload = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableDownload = new TableInfo("table_download", _columnsTableDownload, _foreignKeysTableDownload, _indicesTableDownload);
                final TableInfo _existingTableDownload = TableInfo.read(_db, "table_download");
                if (! _infoTableDownload.equals(_existingTableDownload)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_download(com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity).\n"
                            + " Expected:\n" + _infoTableDownload + "\n"
                            + " Found:\n" + _existingTableDownload);
                }
                // table_backup is checked against the same 18 names as table_upload.
                final HashMap<String, TableInfo.Column> _columnsTableBackup = new HashMap<String, TableInfo.Column>(18);
                _columnsTableBackup.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("hostId", new TableInfo.Column("hostId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("targetPath", new TableInfo.Column("targetPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("fileModifyTime", new TableInfo.Column("fileModifyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("uploadLength", new TableInfo.Column("uploadLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("cloudType", new TableInfo.Column("cloudType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("overwrite", new TableInfo.Column("overwrite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableBackup.put("mediaTableAddTime", new TableInfo.Column("mediaTableAddTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableBackup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableBackup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableBackup = new TableInfo("table_backup", _columnsTableBackup, _foreignKeysTableBackup, _indicesTableBackup);
                final TableInfo _existingTableBackup = TableInfo.read(_db, "table_backup");
                if (! _infoTableBackup.equals(_existingTableBackup)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_backup(com.velveza.library.asustorfileaccess.database.entity.BackupTaskEntity).\n"
                            + " Expected:\n" + _infoTableBackup + "\n"
                            + " Found:\n" + _existingTableBackup);
                }
                // table_share also expects those 18 columns, with uId again the only key.
                final HashMap<String, TableInfo.Column> _columnsTableShare = new HashMap<String, TableInfo.Column>(18);
                _columnsTableShare.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("hostId", new TableInfo.Column("hostId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("targetPath", new TableInfo.Column("targetPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("fileModifyTime", new TableInfo.Column("fileModifyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("uploadLength", new TableInfo.Column("uploadLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("cloudType", new TableInfo.Column("cloudType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("overwrite", new TableInfo.Column("overwrite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableShare.put("mediaTableAddTime", new TableInfo.Column("mediaTableAddTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableShare = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableShare = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableShare = new TableInfo("table_share", _columnsTableShare, _foreignKeysTableShare, _indicesTableShare);
                final TableInfo _existingTableShare = TableInfo.read(_db, "table_share");
                if (! _infoTableShare.equals(_existingTableShare)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_share(com.velveza.library.asustorfileaccess.database.entity.ShareTaskEntity).\n"
                            + " Expected:\n" + _infoTableShare + "\n"
                            + " Found:\n" + _existingTableShare);
                }
                // Reached only when all four tables matched, so the open can go on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "49e531012741c9a4fa1e9bd7466c46b1", "3dbfd1d27abbc67e4735aa6f2892f6b2");
        // The RoomOpenHelper becomes the SQLite callback, so create, upgrade and open events on
        // the file go through the delegate above. config.name selects the file, and a null name
        // gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory comes from the database configuration, so the underlying SQLite
        // implementation is chosen by whoever builds the database, not by this class.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // There are no full-text shadow tables and no views, so both maps are empty and only the
        // four named tables are watched. Observers of those names are told when writes touch them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_upload","table_download","table_backup","table_share");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed, because
        // deleting every row and vacuuming can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction, so either every table is emptied or none is.
            // If one DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the transaction back.
            super.beginTransaction();
            // DELETE does not reset SQLite's AUTOINCREMENT counters, so new rows get uId values
            // above the highest one used before the wipe.
            _db.execSQL("DELETE FROM `table_upload`");
            _db.execSQL("DELETE FROM `table_download`");
            _db.execSQL("DELETE FROM `table_backup`");
            _db.execSQL("DELETE FROM `table_share`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed even when a delete
            // fails.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file, so the VACUUM that
            // follows can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the vacuum is skipped when a caller's
            // outer transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO maps to an empty list, so it needs no type converters and Room has none to
        // supply to it.
        _typeConvertersMap.put(FileAccessDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so an empty set is returned.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Contributes no automatic migrations, so upgrades from older versions depend on
        // migrations or fallback settings given through the configuration.
        return Arrays.asList();
    }

    @Override
    public final FileAccessDao getFileAccessDao() {
        // The unlocked read serves the usual case, once the DAO exists, without taking the lock.
        if (_fileTaskDaoImpl != null) {
            return _fileTaskDaoImpl;
        } else {
            synchronized(this) {
                // This second null check inside the lock stops two threads that both saw null from
                // creating two DAOs. For example, threads A and B both find null. A enters first,
                // creates the DAO and leaves. B then enters, sees the field set and returns A's
                // instance.
                if(_fileTaskDaoImpl == null) {
                    _fileTaskDaoImpl = new FileTaskDaoImpl(this);
                }
                return _fileTaskDaoImpl;
            }
        }
    }
}
