/*
 * Copies a value fetched from a NAS into local login storage and onto the entity this callback
 * holds. Each branch keeps one order: write through the login-info DAO, fetch or build the shared
 * LoginDatabaseKt instance, write through its NAS-info DAO, set the entity's fields, call
 * LoginCacheNotifier.notifyChanged, then start a background sync thread; branch 3 skips the first
 * write. Every write passes the entity's host id and account along with the value.
 */
package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.GeneralSettingData;
import com.velveza.libraryasustorlogin.login.kt.data.WowData;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;

/**
 * Callback whose behaviour is picked by type: 0 stores WOW credentials (and whether WoW is on), 1
 * HTTP/HTTPS ports, 2 cloud ID, 3 IPv6 address arrays and MAC addresses, 4 WAN IP, and any other
 * value the DDNS name. Each branch acts
 * only on a ConnectionResultSuccess and always returns Unit2.INSTANCE.
 */
public final class LoginInfoSaver implements ResultCallback2 {
    /**
     * Chosen at construction, so one instance only ever handles one kind of result.
     */
    public final int type;
    public final Context appContext;
    /**
     * Source of the host id and account for every write, and also the object updated in memory and
     * handed to the sync thread.
     */
    public final NasLoginInfoEntity loginInfo;

    public LoginInfoSaver(Context context, NasLoginInfoEntity nasLoginInfoEntity, int i2) {
        this.type = i2;
        this.appContext = context;
        this.loginInfo = nasLoginInfoEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        LoginDatabaseKt database;
        // Every case ends by returning Unit, so callers get no signal of whether anything was
        // written.
        switch (this.type) {
            case 0:
                Context appContext2 = this.appContext;
                NasLoginInfoEntity loginInfo2 = this.loginInfo;
                ConnectionResult result = (ConnectionResult) obj;
                // A null or non-success result skips every write and still returns Unit.
                if (result instanceof ConnectionResultSuccess) {
                    // The cast assumes this success carries WowData; any other payload throws
                    // ClassCastException.
                    WowData data = (WowData) ((ConnectionResultSuccess) result).value;
                    String userName = data.getUsername();
                    String password = data.getPassword();
                    DataSourceHolder dao = LoginDatabase.getDatabase(appContext2).loginInfoDao();
                    // performBlocking runs the updater against the DAO's database in a writable
                    // transaction and waits for it to finish; the trailing 1 picks the updater
                    // variant used for this table.
                    DBUtil.performBlocking(dao.source, false, true, new LoginInfoUpdater(userName, password, loginInfo2.getHostId(), loginInfo2.getAccount(), 1));
                    Intrinsics.checkNotNullParameter(appContext2, "context");
                    // Reuses the static instance when present; otherwise builds it and stores it
                    // back, so later callbacks share it.
                    LoginDatabaseKt instance = LoginDatabaseKt.instance;
                    if (instance == null) {
                        DatabaseBuilder builder = RoomBuilderFactory.databaseBuilder(appContext2, "getApplicationContext(...)", LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                        // Room rejects queries on the main thread unless this is set, so the
                        // blocking writes below work even if the callback runs there.
                        builder.allowMainThreadQueries = true;
                        // Upgrades run step by step, so a file at version 1 passes through 2 and 3
                        // in turn.
                        builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
                        instance = (LoginDatabaseKt) builder.build();
                        LoginDatabaseKt.instance = instance;
                    }
                    SessionRepository nasDao = instance.nasInfoDao();
                    // The same user name and password go to the NAS-info table with variant 2.
                    DBUtil.performBlocking(nasDao.source, false, true, new LoginInfoUpdater(userName, password, loginInfo2.getHostId(), loginInfo2.getAccount(), 2));
                    loginInfo2.setWowUserName(userName);
                    loginInfo2.setWowPwd(password);
                    // Any stored WoW device list is cleared when new credentials arrive.
                    loginInfo2.setWowDevices("");
                    // WoW is on for a NAS whose WoW account has a name and a password (what
                    // wakeDevice logs in with).
                    loginInfo2.setEnableWow(String.valueOf(userName != null && !userName.isEmpty() && password != null && !password.isEmpty()));
                    // Saving the whole entity also persists the enable flag, e.g. "true" for name
                    // "admin" with password "pw", "false" if either is null or empty.
                    nasDao.update(loginInfo2);
                    // Called after both tables are written, so listeners see the new values.
                    LoginCacheNotifier.notifyChanged();
                    Context applicationContext = appContext2.getApplicationContext();
                    // A plain new thread with sync mode 5; invoke returns without waiting for it.
                    new Thread(new LoginInfoSyncTask(applicationContext, loginInfo2, appContext2, 5)).start();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Context appContext3 = this.appContext;
                NasLoginInfoEntity loginInfo3 = this.loginInfo;
                ConnectionResult result2 = (ConnectionResult) obj;
                if (result2 instanceof ConnectionResultSuccess) {
                    GeneralSettingData generalSettingData = (GeneralSettingData) ((ConnectionResultSuccess) result2).value;
                    String httpPort = generalSettingData.getHttpPort();
                    String httpsPort = generalSettingData.getHttpsPort();
                    // Skips only when both ports equal the empty string; http "8000" with https ""
                    // still proceeds and stores the empty https port, and a null port counts as
                    // present.
                    if (!Intrinsics.areEqual(httpPort, "") || !Intrinsics.areEqual(httpsPort, "")) {
                        DataSourceHolder dao2 = LoginDatabase.getDatabase(appContext3).loginInfoDao();
                        // The login-info table gets variant 0, the NAS-info table variant 4 below.
                        DBUtil.performBlocking(dao2.source, false, true, new LoginInfoUpdater(httpPort, httpsPort, loginInfo3.getHostId(), loginInfo3.getAccount(), 0));
                        Intrinsics.checkNotNullParameter(appContext3, "context");
                        // Same get-or-build as in case 0 with identical settings, so whichever
                        // branch runs first creates the shared instance.
                        database = LoginDatabaseKt.instance;
                        if (database == null) {
                            DatabaseBuilder builder2 = RoomBuilderFactory.databaseBuilder(appContext3, "getApplicationContext(...)", LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                            builder2.allowMainThreadQueries = true;
                            builder2.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
                            database = (LoginDatabaseKt) builder2.build();
                            LoginDatabaseKt.instance = database;
                        }
                        SessionRepository nasDao2 = database.nasInfoDao();
                        DBUtil.performBlocking(nasDao2.source, false, true, new LoginInfoUpdater(httpPort, httpsPort, loginInfo3.getHostId(), loginInfo3.getAccount(), 4));
                        // In this branch the entity changes only in memory; the two writes above
                        // are what persist the ports.
                        loginInfo3.setPortHttp(httpPort);
                        loginInfo3.setPortHttps(httpsPort);
                        LoginCacheNotifier.notifyChanged();
                        Context applicationContext2 = appContext3.getApplicationContext();
                        // Sync mode 1 for port changes.
                        new Thread(new LoginInfoSyncTask(applicationContext2, loginInfo3, appContext3, 1)).start();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Context appContext4 = this.appContext;
                NasLoginInfoEntity loginInfo4 = this.loginInfo;
                ConnectionResult result3 = (ConnectionResult) obj;
                if (result3 instanceof ConnectionResultSuccess) {
                    // A non-String success value would fail this cast with ClassCastException.
                    String cloudId = (String) ((ConnectionResultSuccess) result3).value;
                    // Only the empty string is skipped; a null value passes this check.
                    if (!Intrinsics.areEqual(cloudId, "")) {
                        DataSourceHolder dao3 = LoginDatabase.getDatabase(appContext4).loginInfoDao();
                        // LoginFieldUpdater takes the value, host id, a field selector and
                        // account; selector 3 here and 5 for the NAS-info table.
                        DBUtil.performBlocking(dao3.source, false, true, new LoginFieldUpdater(cloudId, loginInfo4.getHostId(), 3, loginInfo4.getAccount()));
                        Intrinsics.checkNotNullParameter(appContext4, "context");
                        database = LoginDatabaseKt.instance;
                        if (database == null) {
                            DatabaseBuilder builder3 = RoomBuilderFactory.databaseBuilder(appContext4, "getApplicationContext(...)", LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                            builder3.allowMainThreadQueries = true;
                            builder3.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
                            database = (LoginDatabaseKt) builder3.build();
                            LoginDatabaseKt.instance = database;
                        }
                        SessionRepository nasDao3 = database.nasInfoDao();
                        DBUtil.performBlocking(nasDao3.source, false, true, new LoginFieldUpdater(cloudId, loginInfo4.getHostId(), 5, loginInfo4.getAccount()));
                        loginInfo4.setCloudId(cloudId);
                        LoginCacheNotifier.notifyChanged();
                        Context applicationContext3 = appContext4.getApplicationContext();
                        // Sync mode 6 for the cloud ID.
                        new Thread(new LoginInfoSyncTask(applicationContext3, loginInfo4, appContext4, 6)).start();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Context appContext5 = this.appContext;
                NasLoginInfoEntity loginInfo5 = this.loginInfo;
                ConnectionResult result4 = (ConnectionResult) obj;
                if (result4 instanceof ConnectionResultSuccess) {
                    // The success value is a whole entity, but only its IPv6 local and global
                    // arrays and its MAC addresses are used. Unlike the other branches there is no
                    // empty check, and only the NAS table is written.
                    NasLoginInfoEntity nasInfo = (NasLoginInfoEntity) ((ConnectionResultSuccess) result4).value;
                    Intrinsics.checkNotNullParameter(appContext5, "context");
                    LoginDatabaseKt instance2 = LoginDatabaseKt.instance;
                    if (instance2 == null) {
                        DatabaseBuilder builder4 = RoomBuilderFactory.databaseBuilder(appContext5, "getApplicationContext(...)", LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                        builder4.allowMainThreadQueries = true;
                        builder4.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
                        instance2 = (LoginDatabaseKt) builder4.build();
                        LoginDatabaseKt.instance = instance2;
                    }
                    SessionRepository nasDao4 = instance2.nasInfoDao();
                    // Variant 3 writes the local then the global IPv6 arrays; the MAC addresses
                    // reach storage only through the full update below.
                    DBUtil.performBlocking(nasDao4.source, false, true, new LoginInfoUpdater(nasInfo.getIpv6LocalArray(), nasInfo.getIpv6GlobalArray(), loginInfo5.getHostId(), loginInfo5.getAccount(), 3));
                    loginInfo5.setIpv6GlobalArray(nasInfo.getIpv6GlobalArray());
                    loginInfo5.setIpv6LocalArray(nasInfo.getIpv6LocalArray());
                    loginInfo5.setMacArray(nasInfo.getMacArray());
                    // Whole-entity save after the three setters, which also stores the MAC
                    // addresses.
                    nasDao4.update(loginInfo5);
                    LoginCacheNotifier.notifyChanged();
                    Context applicationContext4 = appContext5.getApplicationContext();
                    // Sync here uses EntitySyncTask with mode 13 instead of LoginInfoSyncTask.
                    new Thread(new EntitySyncTask(13, applicationContext4, loginInfo5)).start();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Context appContext6 = this.appContext;
                NasLoginInfoEntity loginInfo6 = this.loginInfo;
                ConnectionResult result5 = (ConnectionResult) obj;
                if (result5 instanceof ConnectionResultSuccess) {
                    String wanIp = (String) ((ConnectionResultSuccess) result5).value;
                    // An empty WAN IP leaves both tables and the entity unchanged.
                    if (!Intrinsics.areEqual(wanIp, "")) {
                        DataSourceHolder dao4 = LoginDatabase.getDatabase(appContext6).loginInfoDao();
                        // Field selector 2 here, 4 for the NAS-info table.
                        DBUtil.performBlocking(dao4.source, false, true, new LoginFieldUpdater(wanIp, loginInfo6.getHostId(), 2, loginInfo6.getAccount()));
                        Intrinsics.checkNotNullParameter(appContext6, "context");
                        database = LoginDatabaseKt.instance;
                        if (database == null) {
                            DatabaseBuilder builder5 = RoomBuilderFactory.databaseBuilder(appContext6, "getApplicationContext(...)", LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                            builder5.allowMainThreadQueries = true;
                            builder5.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
                            database = (LoginDatabaseKt) builder5.build();
                            LoginDatabaseKt.instance = database;
                        }
                        SessionRepository nasDao5 = database.nasInfoDao();
                        DBUtil.performBlocking(nasDao5.source, false, true, new LoginFieldUpdater(wanIp, loginInfo6.getHostId(), 4, loginInfo6.getAccount()));
                        // Set after both writes so the entity and the stored rows agree when
                        // listeners are notified.
                        loginInfo6.setWanIp(wanIp);
                        LoginCacheNotifier.notifyChanged();
                        Context applicationContext5 = appContext6.getApplicationContext();
                        // Sync mode 0 for the WAN IP.
                        new Thread(new LoginInfoSyncTask(applicationContext5, loginInfo6, appContext6, 0)).start();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Context appContext7 = this.appContext;
                NasLoginInfoEntity loginInfo7 = this.loginInfo;
                ConnectionResult result6 = (ConnectionResult) obj;
                if (result6 instanceof ConnectionResultSuccess) {
                    String ddns = (String) ((ConnectionResultSuccess) result6).value;
                    // An empty DDNS name is ignored; null still passes.
                    if (!Intrinsics.areEqual(ddns, "")) {
                        DataSourceHolder dao5 = LoginDatabase.getDatabase(appContext7).loginInfoDao();
                        // Field selector 1 here, 6 for the NAS-info table.
                        DBUtil.performBlocking(dao5.source, false, true, new LoginFieldUpdater(ddns, loginInfo7.getHostId(), 1, loginInfo7.getAccount()));
                        Intrinsics.checkNotNullParameter(appContext7, "context");
                        database = LoginDatabaseKt.instance;
                        if (database == null) {
                            DatabaseBuilder builder6 = RoomBuilderFactory.databaseBuilder(appContext7, "getApplicationContext(...)", LoginDatabaseKt.class, "velvezaNasLoginInfo.db");
                            builder6.allowMainThreadQueries = true;
                            builder6.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4);
                            database = (LoginDatabaseKt) builder6.build();
                            LoginDatabaseKt.instance = database;
                        }
                        SessionRepository nasDao6 = database.nasInfoDao();
                        DBUtil.performBlocking(nasDao6.source, false, true, new LoginFieldUpdater(ddns, loginInfo7.getHostId(), 6, loginInfo7.getAccount()));
                        loginInfo7.setDdns(ddns);
                        LoginCacheNotifier.notifyChanged();
                        Context applicationContext6 = appContext7.getApplicationContext();
                        // Sync mode 2 for the DDNS name.
                        new Thread(new LoginInfoSyncTask(applicationContext6, loginInfo7, appContext7, 2)).start();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
