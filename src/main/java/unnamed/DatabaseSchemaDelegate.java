/*
 * Backs six Room databases with one open delegate. Each constructor binds one database and fixes
 * schemaIndex, and every callback then switches on that index: it creates, drops or validates the
 * matching tables, or hands an opened connection back to that database. Room drives the calls.
 * createAllTables builds a fresh file and records its identity hash in room_master_table,
 * onPreMigrate and onPostMigrate bracket a migration, onValidateSchema compares the expected
 * layouts with what the live file reports, and onOpen runs once the file is ready. The switches
 * rely on four things agreeing for each database: the index, the database type, the hash passed to
 * super and the hash written by createAllTables.
 */
package unnamed;

import com.velveza.aifoto.libraryasustorcachemanager.database.CacheDatabase_Impl;
import com.velveza.aifoto.libraryasustorcachemanager.database.DomainCacheDatabase_Impl;
import com.velveza.aifoto.plus.database.SpanDatabase_Impl;
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase_Impl;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt_Impl;
import com.velveza.libraryasustorlogin.login.database.LoginDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Open delegate shared by several generated Room databases; schemaIndex selects
 * which database's schema the callbacks create, drop and validate.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    /**
     * Set only by the constructors, to one of 0 through 5, each value used once: 0 cache, 1 domain
     * cache, 2 file access, 3 LoginDatabaseKt_Impl, 4 LoginDatabase_Impl, 5 span. No constructor
     * sets any other value, so the default branch of each switch below serves index 5 alone.
     */
    public final int schemaIndex;
    /**
     * Held as the RoomDatabase supertype and cast back in onOpen according to schemaIndex. A
     * constructor that paired an index with a different database type would make that cast throw
     * ClassCastException.
     */
    public final RoomDatabase database;

    /**
     * Passes schema version 1, then the identity hash that case 0 of createAllTables writes into
     * room_master_table, then a legacy hash. A change to table_cache therefore needs this first
     * hash and the one written in createAllTables to change together.
     */
    public DatabaseSchemaDelegate(CacheDatabase_Impl _cacheDatabase) {
        super(1, "9b1cfd9a78415f7f5ac19fe8bd618f68", "4baeb3d7e54c9092e1280d185fe10079");
        // Index 0 makes every switch below pick the table_cache branch.
        this.schemaIndex = 0;
        this.database = _cacheDatabase;
    }

    /**
     * Also version 1; index 1 selects table_domain_cache, and the first hash equals the one
     * written by case 1 of createAllTables.
     */
    public DatabaseSchemaDelegate(DomainCacheDatabase_Impl _domainCacheDatabase) {
        super(1, "7562edd47e774ba43e29dd8356924fd8", "cbe8fcbfe978c5f068cc35ed16652444");
        this.schemaIndex = 1;
        this.database = _domainCacheDatabase;
    }

    /**
     * No case label names 5, so every callback handles the span database in its default branch;
     * the first hash equals the one written by that default branch.
     */
    public DatabaseSchemaDelegate(SpanDatabase_Impl _spanDatabase) {
        super(1, "def7f0adc5dc3e28143d2d729623b9ff", "fc591ce2cc39449f9435b90d4527011b");
        // This is the only value that reaches the default branches.
        this.schemaIndex = 5;
        this.database = _spanDatabase;
    }

    /**
     * Index 4 selects the single table_loginInfo, which onValidateSchema checks through
     * validateLoginInfo instead of inline.
     */
    public DatabaseSchemaDelegate(LoginDatabase_Impl _loginDatabase) {
        super(1, "c410a28438ea9c2d52b282f64340051d", "d7046870550df013e84ce5b88c820f47");
        this.schemaIndex = 4;
        this.database = _loginDatabase;
    }

    /**
     * Schema version 4 rather than 1; index 3 selects the pair table_nas_login_info and
     * table_nas_info.
     */
    public DatabaseSchemaDelegate(LoginDatabaseKt_Impl loginDatabaseKt_Impl) {
        super(4, "8e3ba97ed45c8dafc9eb673cd09be295", "b2096605ad536a935863b35887f0b668");
        this.schemaIndex = 3;
        this.database = loginDatabaseKt_Impl;
    }

    /**
     * Also version 4; index 2 selects the four transfer tables table_upload, table_download,
     * table_backup and table_share, which every callback handles together.
     */
    public DatabaseSchemaDelegate(FileAccessDatabase_Impl fileAccessDatabase_Impl) {
        super(4, "49e531012741c9a4fa1e9bd7466c46b1", "8389d162aebcad17324af4f05b2070f5");
        this.schemaIndex = 2;
        this.database = fileAccessDatabase_Impl;
    }

    /**
     * Validates table_loginInfo for index 4. It builds the expected TableInfo column by column and
     * compares it with what TableInfo.read finds on the connection, following the same pattern as
     * the inline cases of onValidateSchema.
     */
    private final RoomOpenDelegate.ValidationResult validateLoginInfo(SQLiteConnection sqlConnection) {
        // The check sits here because case 4 of onValidateSchema calls this method without
        // checking the connection first.
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when outside it) and default value. Each entry has to agree with the CREATE statement in
        // case 4 of createAllTables, or validation of a freshly created file fails.
        Map columns = new LinkedHashMap<>();
        // host is nullable and outside the key, although the column list starts with it.
        columns.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, 1));
        // account is second in PRIMARY KEY(hostId, account), hence position 2, even though it
        // comes before hostId here and in the CREATE statement.
        columns.put("account", new TableInfo.Column("account", "TEXT", true, 2, null, 1));
        columns.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        columns.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, 1));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // isUseHttps is the only INTEGER column and is NOT NULL, matching `isUseHttps` INTEGER NOT
        // NULL in the CREATE statement.
        columns.put("isUseHttps", new TableInfo.Column("isUseHttps", "INTEGER", true, 0, null, 1));
        columns.put("identifyMessage", new TableInfo.Column("identifyMessage", "TEXT", false, 0, null, 1));
        columns.put("identifyPassport", new TableInfo.Column("identifyPassport", "TEXT", false, 0, null, 1));
        columns.put("passport", new TableInfo.Column("passport", "TEXT", false, 0, null, 1));
        columns.put("cloudId", new TableInfo.Column("cloudId", "TEXT", false, 0, null, 1));
        columns.put("ddns", new TableInfo.Column("ddns", "TEXT", false, 0, null, 1));
        // hostId is twelfth in the column list yet holds key position 1; the position follows the
        // PRIMARY KEY clause, not the column order.
        columns.put("hostId", new TableInfo.Column("hostId", "TEXT", true, 1, null, 1));
        columns.put("portHttp", new TableInfo.Column("portHttp", "TEXT", false, 0, null, 1));
        columns.put("portHttps", new TableInfo.Column("portHttps", "TEXT", false, 0, null, 1));
        columns.put("macArray", new TableInfo.Column("macArray", "TEXT", false, 0, null, 1));
        columns.put("ipArray", new TableInfo.Column("ipArray", "TEXT", false, 0, null, 1));
        columns.put("wanIp", new TableInfo.Column("wanIp", "TEXT", false, 0, null, 1));
        columns.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, 1));
        columns.put("isAdministrators", new TableInfo.Column("isAdministrators", "TEXT", false, 0, null, 1));
        columns.put("isAdminGroup", new TableInfo.Column("isAdminGroup", "TEXT", false, 0, null, 1));
        columns.put("osbit", new TableInfo.Column("osbit", "TEXT", false, 0, null, 1));
        columns.put("canHotPlug", new TableInfo.Column("canHotPlug", "TEXT", false, 0, null, 1));
        columns.put("canSuspend", new TableInfo.Column("canSuspend", "TEXT", false, 0, null, 1));
        columns.put("hasLastState", new TableInfo.Column("hasLastState", "TEXT", false, 0, null, 1));
        columns.put("hasLcm", new TableInfo.Column("hasLcm", "TEXT", false, 0, null, 1));
        columns.put("hasMyArchive", new TableInfo.Column("hasMyArchive", "TEXT", false, 0, null, 1));
        columns.put("hasOtBackup", new TableInfo.Column("hasOtBackup", "TEXT", false, 0, null, 1));
        columns.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
        columns.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, 1));
        columns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        columns.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        columns.put("lanPort", new TableInfo.Column("lanPort", "TEXT", false, 0, null, 1));
        columns.put("sataPort", new TableInfo.Column("sataPort", "TEXT", false, 0, null, 1));
        columns.put("sataBay", new TableInfo.Column("sataBay", "TEXT", false, 0, null, 1));
        columns.put("isFromLocal", new TableInfo.Column("isFromLocal", "TEXT", false, 0, null, 1));
        columns.put("isLocal", new TableInfo.Column("isLocal", "TEXT", false, 0, null, 1));
        columns.put("chassis", new TableInfo.Column("chassis", "TEXT", false, 0, null, 1));
        columns.put("wowUserName", new TableInfo.Column("wowUserName", "TEXT", false, 0, null, 1));
        columns.put("wowPwd", new TableInfo.Column("wowPwd", "TEXT", false, 0, null, 1));
        columns.put("wowDevices", new TableInfo.Column("wowDevices", "TEXT", false, 0, null, 1));
        columns.put("enableWow", new TableInfo.Column("enableWow", "TEXT", false, 0, null, 1));
        columns.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0, null, 1));
        // The two empty sets declare no foreign keys and no indices for this entity.
        TableInfo tableInfo = new TableInfo("table_loginInfo", columns, new LinkedHashSet<>(), new LinkedHashSet<>());
        // Reads the live layout of table_loginInfo from the same connection Room is validating.
        TableInfo foundTableInfo = TableInfo.read(sqlConnection, "table_loginInfo");
        // A match returns success with no message.
        if (tableInfo.equals(foundTableInfo)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // The message names the table and its entity class, then prints both layouts. A mismatch
        // such as hostId found without NOT NULL therefore shows up when the Expected and Found
        // text are compared.
        return new RoomOpenDelegate.ValidationResult(false, "table_loginInfo(com.velveza.libraryasustorlogin.login.database.LoginInfoEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
    }

    // Creates the tables of the selected schema and stores its identity hash.
    @Override
    public final void createAllTables(SQLiteConnection sqlConnection) {
        // A null connection is rejected before any SQL runs.
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        // Each case creates its entity tables first, then room_master_table, then writes the hash
        // row, so the INSERT always finds its table in place.
        switch (schemaIndex) {
            case 0:
                // IF NOT EXISTS leaves an existing table untouched, so a repeated call neither
                // fails nor clears rows. Here createTime and loadTime are nullable TEXT, unlike
                // the INTEGER NOT NULL times of table_domain_cache.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_cache` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT, `filePath` TEXT, `createTime` TEXT, `loadTime` TEXT, `fileSize` INTEGER NOT NULL, `cacheStatus` TEXT)");
                // room_master_table is created in every case, and dropAllTables never drops it.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row and overwrites any
                // earlier hash. The string must equal the first hash passed to the
                // CacheDatabase_Impl constructor for Room to accept the file as matching.
                SQLite.execSQL(sqlConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b1cfd9a78415f7f5ac19fe8bd618f68')");
                break;
            case 1:
                // The domain cache variant stores both times as INTEGER NOT NULL and adds a
                // nullable domain column; case 1 of onValidateSchema expects exactly these types
                // and flags.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_domain_cache` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT, `filePath` TEXT, `createTime` INTEGER NOT NULL, `loadTime` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `cacheStatus` TEXT, `domain` TEXT)");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash pairs with the DomainCacheDatabase_Impl constructor.
                SQLite.execSQL(sqlConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7562edd47e774ba43e29dd8356924fd8')");
                break;
            case 2:
                // table_upload has eighteen columns: an AUTOINCREMENT uId and seventeen nullable
                // TEXT columns, sizes and lengths included.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_upload` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverName` TEXT, `hostId` TEXT, `account` TEXT, `path` TEXT, `targetPath` TEXT, `fileName` TEXT, `fileType` TEXT, `fileInfo` TEXT, `fileSize` TEXT, `fileModifyTime` TEXT, `uploadLength` TEXT, `errorCode` TEXT, `status` TEXT, `cloudType` TEXT, `accessTime` TEXT, `overwrite` TEXT, `mediaTableAddTime` TEXT)");
                // table_download has seventeen columns: downloadLength takes the place of
                // uploadLength, and there is no mediaTableAddTime.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_download` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverName` TEXT, `hostId` TEXT, `account` TEXT, `path` TEXT, `targetPath` TEXT, `fileName` TEXT, `fileType` TEXT, `fileInfo` TEXT, `fileSize` TEXT, `fileModifyTime` TEXT, `downloadLength` TEXT, `errorCode` TEXT, `status` TEXT, `cloudType` TEXT, `accessTime` TEXT, `overwrite` TEXT)");
                // table_backup repeats the table_upload column list exactly.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_backup` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverName` TEXT, `hostId` TEXT, `account` TEXT, `path` TEXT, `targetPath` TEXT, `fileName` TEXT, `fileType` TEXT, `fileInfo` TEXT, `fileSize` TEXT, `fileModifyTime` TEXT, `uploadLength` TEXT, `errorCode` TEXT, `status` TEXT, `cloudType` TEXT, `accessTime` TEXT, `overwrite` TEXT, `mediaTableAddTime` TEXT)");
                // table_share repeats the table_upload column list too, so these three tables
                // differ only in name.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_share` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverName` TEXT, `hostId` TEXT, `account` TEXT, `path` TEXT, `targetPath` TEXT, `fileName` TEXT, `fileType` TEXT, `fileInfo` TEXT, `fileSize` TEXT, `fileModifyTime` TEXT, `uploadLength` TEXT, `errorCode` TEXT, `status` TEXT, `cloudType` TEXT, `accessTime` TEXT, `overwrite` TEXT, `mediaTableAddTime` TEXT)");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash pairs with the FileAccessDatabase_Impl constructor, not with the
                // constructor declared just before it.
                SQLite.execSQL(sqlConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49e531012741c9a4fa1e9bd7466c46b1')");
                break;
            case 3:
                // The composite key hostId plus account allows one row per account on each host.
                // enableWol and qrSerial are NOT NULL TEXT with no default, so every insert must
                // supply them.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_nas_login_info` (`hostId` TEXT NOT NULL, `account` TEXT NOT NULL, `ipv6Local` TEXT, `ipv6Global` TEXT, `host` TEXT, `password` TEXT, `port` TEXT, `description` TEXT, `isUseHttps` INTEGER NOT NULL, `identifyMessage` TEXT, `identifyPassport` TEXT, `passport` TEXT, `cloudId` TEXT, `ddns` TEXT, `portHttp` TEXT, `portHttps` TEXT, `macArray` TEXT, `ipArray` TEXT, `wanIp` TEXT, `serverName` TEXT, `serial` TEXT, `wowUserName` TEXT, `wowPwd` TEXT, `wowDevices` TEXT, `enableWow` TEXT, `enableWol` TEXT NOT NULL, `modifyTime` TEXT, `qrSerial` TEXT NOT NULL, PRIMARY KEY(`hostId`, `account`))");
                // Uses the same composite key as table_nas_login_info; version and data may be
                // null.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_nas_info` (`hostId` TEXT NOT NULL, `account` TEXT NOT NULL, `version` TEXT, `data` TEXT, PRIMARY KEY(`hostId`, `account`))");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash pairs with the LoginDatabaseKt_Impl constructor.
                SQLite.execSQL(sqlConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e3ba97ed45c8dafc9eb673cd09be295')");
                break;
            case 4:
                // The key columns sit apart in the column list (account second, hostId twelfth);
                // the closing PRIMARY KEY clause fixes their key order.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_loginInfo` (`host` TEXT, `account` TEXT NOT NULL, `password` TEXT, `port` TEXT, `description` TEXT, `isUseHttps` INTEGER NOT NULL, `identifyMessage` TEXT, `identifyPassport` TEXT, `passport` TEXT, `cloudId` TEXT, `ddns` TEXT, `hostId` TEXT NOT NULL, `portHttp` TEXT, `portHttps` TEXT, `macArray` TEXT, `ipArray` TEXT, `wanIp` TEXT, `serverName` TEXT, `isAdministrators` TEXT, `isAdminGroup` TEXT, `osbit` TEXT, `canHotPlug` TEXT, `canSuspend` TEXT, `hasLastState` TEXT, `hasLcm` TEXT, `hasMyArchive` TEXT, `hasOtBackup` TEXT, `model` TEXT, `serial` TEXT, `version` TEXT, `platform` TEXT, `lanPort` TEXT, `sataPort` TEXT, `sataBay` TEXT, `isFromLocal` TEXT, `isLocal` TEXT, `chassis` TEXT, `wowUserName` TEXT, `wowPwd` TEXT, `wowDevices` TEXT, `enableWow` TEXT, `modifyTime` TEXT, PRIMARY KEY(`hostId`, `account`))");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash pairs with the LoginDatabase_Impl constructor.
                SQLite.execSQL(sqlConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c410a28438ea9c2d52b282f64340051d')");
                break;
            default:
                // Reached only when schemaIndex is 5. span is NOT NULL even though only hostId and
                // spanKey form the key.
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `table_timeline_span` (`hostId` TEXT NOT NULL, `spanKey` TEXT NOT NULL, `span` TEXT NOT NULL, PRIMARY KEY(`hostId`, `spanKey`))");
                SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash pairs with the SpanDatabase_Impl constructor.
                SQLite.execSQL(sqlConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'def7f0adc5dc3e28143d2d729623b9ff')");
                break;
        }
    }

    // Drops the tables of the selected schema.
    @Override
    public final void dropAllTables(SQLiteConnection sqlConnection) {
        // A null connection is rejected before any table is dropped.
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        // Drops only the entity tables of the selected schema, so room_master_table survives.
        // Because createAllTables uses INSERT OR REPLACE on id 42, a create that follows rewrites
        // that row rather than adding a second one.
        switch (schemaIndex) {
            case 0:
                // IF EXISTS makes the drop a no-op when the table was never created.
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_cache`");
                break;
            case 1:
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_domain_cache`");
                break;
            case 2:
                // Four statements for index 2; each carries IF EXISTS, so a file holding only some
                // of the transfer tables still drops cleanly.
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_upload`");
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_download`");
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_backup`");
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_share`");
                break;
            case 3:
                // Both tables of index 3 go, matching the two created in createAllTables.
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_nas_login_info`");
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_nas_info`");
                break;
            case 4:
                // Index 4 owns the one table.
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_loginInfo`");
                break;
            default:
                // Reached only with index 5.
                SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `table_timeline_span`");
                break;
        }
    }

    // Nothing to do beyond the parameter check.
    @Override
    public final void onCreate(SQLiteConnection sqlConnection) {
        // The tables already exist from createAllTables, so nothing else runs here.
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
    }

    // Passes the opened connection to the owning database.
    @Override
    public final void onOpen(SQLiteConnection sqlConnection) {
        // A null connection is rejected before the hand-off.
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        // Each cast depends on the constructor that set schemaIndex having stored that exact
        // database type; for example, index 2 is only ever set together with a
        // FileAccessDatabase_Impl.
        switch (schemaIndex) {
            case 0:
                ((CacheDatabase_Impl) this.database).r(sqlConnection);
                break;
            case 1:
                ((DomainCacheDatabase_Impl) this.database).r(sqlConnection);
                break;
            case 2:
                ((FileAccessDatabase_Impl) this.database).r(sqlConnection);
                break;
            case 3:
                ((LoginDatabaseKt_Impl) this.database).r(sqlConnection);
                break;
            case 4:
                ((LoginDatabase_Impl) this.database).r(sqlConnection);
                break;
            // Only index 5, the span database, lands here.
            default:
                ((SpanDatabase_Impl) this.database).r(sqlConnection);
                break;
        }
    }

    // Nothing to do beyond the parameter check.
    @Override
    public final void onPostMigrate(SQLiteConnection sqlConnection) {
        // Nothing follows the check for any schema.
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
    }

    // Same for every schema.
    @Override
    public final void onPreMigrate(SQLiteConnection sqlConnection) {
        // A null connection is rejected before the triggers are touched.
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        // Removes FTS synchronisation triggers through DBUtil before any migration step, whatever
        // schemaIndex holds.
        DBUtil.dropFtsSyncTriggers(sqlConnection);
    }

    // Compares the expected tables of the selected schema with the ones found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sqlConnection) {
        // The null check sits inside each case rather than before the switch; case 4 gets it from
        // validateLoginInfo.
        switch (schemaIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                Map columns = new LinkedHashMap<>();
                // uid is the single-column key (position 1) and NOT NULL, mirroring INTEGER
                // PRIMARY KEY AUTOINCREMENT NOT NULL in the CREATE statement.
                columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                columns.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", false, 0, null, 1));
                columns.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                // Nullable TEXT here, unlike the INTEGER NOT NULL createTime expected in case 1.
                columns.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
                columns.put("loadTime", new TableInfo.Column("loadTime", "TEXT", false, 0, null, 1));
                columns.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                columns.put("cacheStatus", new TableInfo.Column("cacheStatus", "TEXT", false, 0, null, 1));
                // The empty sets declare no foreign keys and no indices for table_cache.
                TableInfo tableInfo = new TableInfo("table_cache", columns, new LinkedHashSet<>(), new LinkedHashSet<>());
                // Reads the live layout of table_cache for comparison.
                TableInfo foundTableInfo = TableInfo.read(sqlConnection, "table_cache");
                if (tableInfo.equals(foundTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                } else {
                    // Names table_cache and its entity class and prints both layouts for
                    // diagnosis.
                    return new RoomOpenDelegate.ValidationResult(false, "table_cache(com.velveza.aifoto.libraryasustorcachemanager.database.entity.CacheEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                Map columns = new LinkedHashMap<>();
                // uid matches the cache table's key definition.
                columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                columns.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", false, 0, null, 1));
                columns.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                // INTEGER with NOT NULL true; a table_domain_cache whose createTime were TEXT or
                // nullable would fail here.
                columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                columns.put("loadTime", new TableInfo.Column("loadTime", "INTEGER", true, 0, null, 1));
                columns.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                columns.put("cacheStatus", new TableInfo.Column("cacheStatus", "TEXT", false, 0, null, 1));
                // domain is the one column table_cache lacks.
                columns.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, 1));
                // The empty sets again declare no foreign keys and no indices.
                TableInfo tableInfo = new TableInfo("table_domain_cache", columns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundTableInfo = TableInfo.read(sqlConnection, "table_domain_cache");
                if (tableInfo.equals(foundTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                } else {
                    // Names table_domain_cache and its entity class with both layouts.
                    return new RoomOpenDelegate.ValidationResult(false, "table_domain_cache(com.velveza.aifoto.libraryasustorcachemanager.database.entity.DomainCacheEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
                }
            }
            // Checks the four transfer tables in creation order and returns at the first mismatch,
            // so only the table_share branch can report success. For example, if table_download
            // lacks downloadLength, the second check fails, and table_backup and table_share are
            // never read.
            case 2: {
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                // Expected layout of table_upload: eighteen columns, only uId NOT NULL and keyed.
                Map uploadColumns = new LinkedHashMap<>();
                uploadColumns.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, 1));
                uploadColumns.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, 1));
                uploadColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", false, 0, null, 1));
                uploadColumns.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
                uploadColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                uploadColumns.put("targetPath", new TableInfo.Column("targetPath", "TEXT", false, 0, null, 1));
                uploadColumns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
                uploadColumns.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, 1));
                uploadColumns.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", false, 0, null, 1));
                uploadColumns.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                uploadColumns.put("fileModifyTime", new TableInfo.Column("fileModifyTime", "TEXT", false, 0, null, 1));
                uploadColumns.put("uploadLength", new TableInfo.Column("uploadLength", "TEXT", false, 0, null, 1));
                uploadColumns.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, 1));
                uploadColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                uploadColumns.put("cloudType", new TableInfo.Column("cloudType", "TEXT", false, 0, null, 1));
                uploadColumns.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, 1));
                uploadColumns.put("overwrite", new TableInfo.Column("overwrite", "TEXT", false, 0, null, 1));
                uploadColumns.put("mediaTableAddTime", new TableInfo.Column("mediaTableAddTime", "TEXT", false, 0, null, 1));
                TableInfo uploadTableInfo = new TableInfo("table_upload", uploadColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundUploadTableInfo = TableInfo.read(sqlConnection, "table_upload");
                // A mismatch returns at once; a match falls through to the next table.
                if (!uploadTableInfo.equals(foundUploadTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "table_upload(com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity).\n Expected:\n" + uploadTableInfo + "\n Found:\n" + foundUploadTableInfo);
                }
                // The download layout differs from the other three: downloadLength replaces
                // uploadLength and mediaTableAddTime is absent.
                Map downloadColumns = new LinkedHashMap<>();
                downloadColumns.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, 1));
                downloadColumns.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, 1));
                downloadColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", false, 0, null, 1));
                downloadColumns.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
                downloadColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                downloadColumns.put("targetPath", new TableInfo.Column("targetPath", "TEXT", false, 0, null, 1));
                downloadColumns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
                downloadColumns.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, 1));
                downloadColumns.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", false, 0, null, 1));
                downloadColumns.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                downloadColumns.put("fileModifyTime", new TableInfo.Column("fileModifyTime", "TEXT", false, 0, null, 1));
                downloadColumns.put("downloadLength", new TableInfo.Column("downloadLength", "TEXT", false, 0, null, 1));
                downloadColumns.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, 1));
                downloadColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                downloadColumns.put("cloudType", new TableInfo.Column("cloudType", "TEXT", false, 0, null, 1));
                downloadColumns.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, 1));
                downloadColumns.put("overwrite", new TableInfo.Column("overwrite", "TEXT", false, 0, null, 1));
                TableInfo downloadTableInfo = new TableInfo("table_download", downloadColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundDownloadTableInfo = TableInfo.read(sqlConnection, "table_download");
                // A mismatch stops validation before table_backup is read.
                if (!downloadTableInfo.equals(foundDownloadTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "table_download(com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity).\n Expected:\n" + downloadTableInfo + "\n Found:\n" + foundDownloadTableInfo);
                }
                // The backup layout lists the same eighteen columns as the upload layout.
                Map backupColumns = new LinkedHashMap<>();
                backupColumns.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, 1));
                backupColumns.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, 1));
                backupColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", false, 0, null, 1));
                backupColumns.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
                backupColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                backupColumns.put("targetPath", new TableInfo.Column("targetPath", "TEXT", false, 0, null, 1));
                backupColumns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
                backupColumns.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, 1));
                backupColumns.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", false, 0, null, 1));
                backupColumns.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                backupColumns.put("fileModifyTime", new TableInfo.Column("fileModifyTime", "TEXT", false, 0, null, 1));
                backupColumns.put("uploadLength", new TableInfo.Column("uploadLength", "TEXT", false, 0, null, 1));
                backupColumns.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, 1));
                backupColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                backupColumns.put("cloudType", new TableInfo.Column("cloudType", "TEXT", false, 0, null, 1));
                backupColumns.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, 1));
                backupColumns.put("overwrite", new TableInfo.Column("overwrite", "TEXT", false, 0, null, 1));
                backupColumns.put("mediaTableAddTime", new TableInfo.Column("mediaTableAddTime", "TEXT", false, 0, null, 1));
                TableInfo backupTableInfo = new TableInfo("table_backup", backupColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundBackupTableInfo = TableInfo.read(sqlConnection, "table_backup");
                // A mismatch stops validation before table_share is read.
                if (!backupTableInfo.equals(foundBackupTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "table_backup(com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity).\n Expected:\n" + backupTableInfo + "\n Found:\n" + foundBackupTableInfo);
                }
                // The share layout lists the same eighteen columns again.
                Map shareColumns = new LinkedHashMap<>();
                shareColumns.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, 1));
                shareColumns.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, 1));
                shareColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", false, 0, null, 1));
                shareColumns.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
                shareColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                shareColumns.put("targetPath", new TableInfo.Column("targetPath", "TEXT", false, 0, null, 1));
                shareColumns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
                shareColumns.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, 1));
                shareColumns.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", false, 0, null, 1));
                shareColumns.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                shareColumns.put("fileModifyTime", new TableInfo.Column("fileModifyTime", "TEXT", false, 0, null, 1));
                shareColumns.put("uploadLength", new TableInfo.Column("uploadLength", "TEXT", false, 0, null, 1));
                shareColumns.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, 1));
                shareColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                shareColumns.put("cloudType", new TableInfo.Column("cloudType", "TEXT", false, 0, null, 1));
                shareColumns.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, 1));
                shareColumns.put("overwrite", new TableInfo.Column("overwrite", "TEXT", false, 0, null, 1));
                shareColumns.put("mediaTableAddTime", new TableInfo.Column("mediaTableAddTime", "TEXT", false, 0, null, 1));
                TableInfo shareTableInfo = new TableInfo("table_share", shareColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundShareTableInfo = TableInfo.read(sqlConnection, "table_share");
                // Reaching this comparison means table_upload, table_download and table_backup all
                // matched.
                if (shareTableInfo.equals(foundShareTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                } else {
                    return new RoomOpenDelegate.ValidationResult(false, "table_share(com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity).\n Expected:\n" + shareTableInfo + "\n Found:\n" + foundShareTableInfo);
                }
            }
            // Two tables in order: table_nas_login_info first, then table_nas_info only if the
            // first matched.
            case 3: {
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                Map loginColumns = new LinkedHashMap<>();
                // Positions 1 and 2 on hostId and account match PRIMARY KEY(hostId, account) in
                // the CREATE statement.
                loginColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", true, 1, null, 1));
                loginColumns.put("account", new TableInfo.Column("account", "TEXT", true, 2, null, 1));
                loginColumns.put("ipv6Local", new TableInfo.Column("ipv6Local", "TEXT", false, 0, null, 1));
                loginColumns.put("ipv6Global", new TableInfo.Column("ipv6Global", "TEXT", false, 0, null, 1));
                loginColumns.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, 1));
                loginColumns.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
                loginColumns.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, 1));
                loginColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                // isUseHttps is the only INTEGER column and must be NOT NULL.
                loginColumns.put("isUseHttps", new TableInfo.Column("isUseHttps", "INTEGER", true, 0, null, 1));
                loginColumns.put("identifyMessage", new TableInfo.Column("identifyMessage", "TEXT", false, 0, null, 1));
                loginColumns.put("identifyPassport", new TableInfo.Column("identifyPassport", "TEXT", false, 0, null, 1));
                loginColumns.put("passport", new TableInfo.Column("passport", "TEXT", false, 0, null, 1));
                loginColumns.put("cloudId", new TableInfo.Column("cloudId", "TEXT", false, 0, null, 1));
                loginColumns.put("ddns", new TableInfo.Column("ddns", "TEXT", false, 0, null, 1));
                loginColumns.put("portHttp", new TableInfo.Column("portHttp", "TEXT", false, 0, null, 1));
                loginColumns.put("portHttps", new TableInfo.Column("portHttps", "TEXT", false, 0, null, 1));
                loginColumns.put("macArray", new TableInfo.Column("macArray", "TEXT", false, 0, null, 1));
                loginColumns.put("ipArray", new TableInfo.Column("ipArray", "TEXT", false, 0, null, 1));
                loginColumns.put("wanIp", new TableInfo.Column("wanIp", "TEXT", false, 0, null, 1));
                loginColumns.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, 1));
                loginColumns.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, 1));
                loginColumns.put("wowUserName", new TableInfo.Column("wowUserName", "TEXT", false, 0, null, 1));
                loginColumns.put("wowPwd", new TableInfo.Column("wowPwd", "TEXT", false, 0, null, 1));
                loginColumns.put("wowDevices", new TableInfo.Column("wowDevices", "TEXT", false, 0, null, 1));
                loginColumns.put("enableWow", new TableInfo.Column("enableWow", "TEXT", false, 0, null, 1));
                // enableWol and qrSerial are the two non-key TEXT columns expected as NOT NULL.
                loginColumns.put("enableWol", new TableInfo.Column("enableWol", "TEXT", true, 0, null, 1));
                loginColumns.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0, null, 1));
                loginColumns.put("qrSerial", new TableInfo.Column("qrSerial", "TEXT", true, 0, null, 1));
                TableInfo loginTableInfo = new TableInfo("table_nas_login_info", loginColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundLoginTableInfo = TableInfo.read(sqlConnection, "table_nas_login_info");
                // A mismatch returns here, and table_nas_info is not read.
                if (!loginTableInfo.equals(foundLoginTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(false, "table_nas_login_info(com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity).\n Expected:\n" + loginTableInfo + "\n Found:\n" + foundLoginTableInfo);
                }
                // table_nas_info expects the same composite key plus two nullable columns.
                Map infoColumns = new LinkedHashMap<>();
                infoColumns.put("hostId", new TableInfo.Column("hostId", "TEXT", true, 1, null, 1));
                infoColumns.put("account", new TableInfo.Column("account", "TEXT", true, 2, null, 1));
                infoColumns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                infoColumns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
                TableInfo infoTableInfo = new TableInfo("table_nas_info", infoColumns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundInfoTableInfo = TableInfo.read(sqlConnection, "table_nas_info");
                // Success for index 3 requires both tables to have matched.
                if (infoTableInfo.equals(foundInfoTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                } else {
                    // Names table_nas_info and its entity class with both layouts.
                    return new RoomOpenDelegate.ValidationResult(false, "table_nas_info(com.velveza.libraryasustorlogin.login.database.NasInfoEntity).\n Expected:\n" + infoTableInfo + "\n Found:\n" + foundInfoTableInfo);
                }
            }
            // Case 4 skips the inline null check because validateLoginInfo performs its own.
            case 4:
                return validateLoginInfo(sqlConnection);
            // Only index 5 reaches this branch.
            default: {
                Intrinsics.checkNotNullParameter(sqlConnection, "connection");
                Map columns = new LinkedHashMap<>();
                // Composite key: hostId at position 1 and spanKey at position 2, as in PRIMARY
                // KEY(hostId, spanKey).
                columns.put("hostId", new TableInfo.Column("hostId", "TEXT", true, 1, null, 1));
                columns.put("spanKey", new TableInfo.Column("spanKey", "TEXT", true, 2, null, 1));
                // span is NOT NULL but outside the key, so its position is 0.
                columns.put("span", new TableInfo.Column("span", "TEXT", true, 0, null, 1));
                // The empty sets declare no foreign keys and no indices for the span table.
                TableInfo tableInfo = new TableInfo("table_timeline_span", columns, new LinkedHashSet<>(), new LinkedHashSet<>());
                TableInfo foundTableInfo = TableInfo.read(sqlConnection, "table_timeline_span");
                // Success for the span database depends on this single table.
                if (tableInfo.equals(foundTableInfo)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                } else {
                    // Names table_timeline_span and its entity class with both layouts.
                    return new RoomOpenDelegate.ValidationResult(false, "table_timeline_span(com.velveza.aifoto.plus.database.entity.SpanEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
                }
            }
        }
    }
}
