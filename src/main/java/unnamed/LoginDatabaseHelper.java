/*
 * SQLite helper whose variant field picks one of two schemas. Variant 0 creates a login table of
 * NAS connection details plus a one-column sync table. Any other variant creates nas_login_info,
 * which holds one text blob per account and hostId. Upgrades act only for variant 0 and only for
 * version pairs 1→2, 1→3 and 2→3. Any other pair, and every upgrade of another variant, leaves the
 * schema unchanged.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LoginDatabaseHelper extends SQLiteOpenHelper {
    /**
     * onCreate and onUpgrade both branch on this value. A database file is upgraded by the branch
     * of its creating variant only when it is reopened with the same value.
     */
    public final int variant;

    public LoginDatabaseHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version, final int variant) {
        super(context, name, factory, version);
        this.variant = variant;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // The composite primary key with ON CONFLICT IGNORE means that inserting an
                // existing (account, hostId) pair keeps the old row and drops the new one.
                // showFlag defaults to a comma-separated list of zeros.
                db.execSQL("CREATE TABLE IF NOT EXISTS login ( host TEXT NOT NULL,account TEXT NOT NULL,password TEXT DEFAULT '',port TEXT DEFAULT '',description TEXT DEFAULT '',isUseHttps BOOLEAN DEFAULT '',identifyMessage TEXT DEFAULT NULL,identifyPassport TEXT DEFAULT NULL,passport TEXT DEFAULT NULL,cloudId TEXT DEFAULT '',ddns TEXT DEFAULT '',hostId TEXT DEFAULT '',portHttp TEXT DEFAULT '',portHttps TEXT DEFAULT '',macArray TEXT DEFAULT '',ipArray TEXT DEFAULT '',wanIp TEXT DEFAULT '',serverName TEXT DEFAULT '',isAdministrators TEXT DEFAULT '',isAdminGroup TEXT DEFAULT '',osbit TEXT DEFAULT '',canHotPlug TEXT DEFAULT '',canSuspend TEXT DEFAULT '',hasLastState TEXT DEFAULT '',hasLcm TEXT DEFAULT '',hasMyArchive TEXT DEFAULT '',hasOtBackup TEXT DEFAULT '',model TEXT DEFAULT '',serial TEXT DEFAULT '',version TEXT DEFAULT '',platform TEXT DEFAULT '',lanPort TEXT DEFAULT '',sataPort TEXT DEFAULT '',sataBay TEXT DEFAULT '',isFromLocal TEXT DEFAULT '',isLocal TEXT DEFAULT NULL,chassis TEXT DEFAULT '',wowUserName TEXT DEFAULT '',wowPwd TEXT DEFAULT '',wowDevices TEXT DEFAULT '',enableWow TEXT DEFAULT '',showFlag TEXT DEFAULT '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0',status TEXT DEFAULT '',PRIMARY KEY (account, hostId) ON CONFLICT IGNORE);");
                db.execSQL("CREATE TABLE IF NOT EXISTS sync ( syncSetting TEXT DEFAULT '');");
                break;
            default:
                Intrinsics.checkNotNullParameter(db, "db");
                // Same conflict rule as the login table: one row per account and hostId, with
                // later duplicate inserts ignored.
                db.execSQL("CREATE TABLE IF NOT EXISTS nas_login_info ( account TEXT NOT NULL,hostId TEXT NOT NULL,nasLoginInfo TEXT DEFAULT '',showFlag TEXT DEFAULT '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0'," +
                        "PRIMARY KEY (account, hostId) ON CONFLICT IGNORE" +
                        ");");
                break;

        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (this.variant) {
            case 0:
                // 1→2 rebuilds login by renaming it, recreating it and copying the rows with
                // SELECT *. That copy only works if the old and new tables have the same column
                // count and order.
                if (oldVersion == 1 && newVersion == 2) {
                    // With a null db the step is skipped instead of failing.
                    if (db != null) {
                        db.execSQL("ALTER TABLE login RENAME TO old_login;");
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS login ( host TEXT NOT NULL,account TEXT NOT NULL,password TEXT DEFAULT '',port TEXT DEFAULT '',description TEXT DEFAULT '',isUseHttps BOOLEAN DEFAULT '',identifyMessage TEXT DEFAULT NULL,identifyPassport TEXT DEFAULT NULL,passport TEXT DEFAULT NULL,cloudId TEXT DEFAULT '',ddns TEXT DEFAULT '',hostId TEXT DEFAULT '',portHttp TEXT DEFAULT '',portHttps TEXT DEFAULT '',macArray TEXT DEFAULT '',ipArray TEXT DEFAULT '',wanIp TEXT DEFAULT '',serverName TEXT DEFAULT '',isAdministrators TEXT DEFAULT '',isAdminGroup TEXT DEFAULT '',osbit TEXT DEFAULT '',canHotPlug TEXT DEFAULT '',canSuspend TEXT DEFAULT '',hasLastState TEXT DEFAULT '',hasLcm TEXT DEFAULT '',hasMyArchive TEXT DEFAULT '',hasOtBackup TEXT DEFAULT '',model TEXT DEFAULT '',serial TEXT DEFAULT '',version TEXT DEFAULT '',platform TEXT DEFAULT '',lanPort TEXT DEFAULT '',sataPort TEXT DEFAULT '',sataBay TEXT DEFAULT '',isFromLocal TEXT DEFAULT '',isLocal TEXT DEFAULT NULL,chassis TEXT DEFAULT '',wowUserName TEXT DEFAULT '',wowPwd TEXT DEFAULT '',wowDevices TEXT DEFAULT '',enableWow TEXT DEFAULT '',showFlag TEXT DEFAULT '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0',status TEXT DEFAULT '',PRIMARY KEY (account, hostId) ON CONFLICT IGNORE);");
                        db.execSQL("INSERT INTO login SELECT * FROM old_login;");
                        db.execSQL("DROP TABLE old_login;");
                    }
                } else if (oldVersion == 1 && newVersion == 3) {
                    if (db != null) {
                        db.execSQL("ALTER TABLE login RENAME TO old_login;");
                        db.execSQL("CREATE TABLE IF NOT EXISTS login ( host TEXT NOT NULL,account TEXT NOT NULL,password TEXT DEFAULT '',port TEXT DEFAULT '',description TEXT DEFAULT '',isUseHttps BOOLEAN DEFAULT '',identifyMessage TEXT DEFAULT NULL,identifyPassport TEXT DEFAULT NULL,passport TEXT DEFAULT NULL,cloudId TEXT DEFAULT '',ddns TEXT DEFAULT '',hostId TEXT DEFAULT '',portHttp TEXT DEFAULT '',portHttps TEXT DEFAULT '',macArray TEXT DEFAULT '',ipArray TEXT DEFAULT '',wanIp TEXT DEFAULT '',serverName TEXT DEFAULT '',isAdministrators TEXT DEFAULT '',isAdminGroup TEXT DEFAULT '',osbit TEXT DEFAULT '',canHotPlug TEXT DEFAULT '',canSuspend TEXT DEFAULT '',hasLastState TEXT DEFAULT '',hasLcm TEXT DEFAULT '',hasMyArchive TEXT DEFAULT '',hasOtBackup TEXT DEFAULT '',model TEXT DEFAULT '',serial TEXT DEFAULT '',version TEXT DEFAULT '',platform TEXT DEFAULT '',lanPort TEXT DEFAULT '',sataPort TEXT DEFAULT '',sataBay TEXT DEFAULT '',isFromLocal TEXT DEFAULT '',isLocal TEXT DEFAULT NULL,chassis TEXT DEFAULT '',wowUserName TEXT DEFAULT '',wowPwd TEXT DEFAULT '',wowDevices TEXT DEFAULT '',enableWow TEXT DEFAULT '',showFlag TEXT DEFAULT '0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0',status TEXT DEFAULT '',PRIMARY KEY (account, hostId) ON CONFLICT IGNORE);");
                        db.execSQL("INSERT INTO login SELECT * FROM old_login;");
                        db.execSQL("DROP TABLE old_login;");
                    }

                    if (db != null) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS sync ( syncSetting TEXT DEFAULT '');");
                    }
                }
                else if (oldVersion == 2 && newVersion == 3) {
                    if (db != null) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS sync ( syncSetting TEXT DEFAULT '');");
                    }
                }
                break;
            // Other variants only check db for null; their upgrades alter nothing.
            default:
                Intrinsics.checkNotNullParameter(db, "db");
        }
    }
}
