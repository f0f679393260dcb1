/*
 * Opens the login database, makes sure the session values are loaded, then runs one database task
 * for the current host and account as a blocking write.
 */
package unnamed;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt;

/** What logging out of the current NAS does to the saved logins. */
public final class LogoutHelper {
    private LogoutHelper() {
    }

    /**
     * Blanks the saved passport of the current login (host id and account of AppConfig), so the
     * next start does not log in again with it; the rest of the saved login is kept.
     */
    public static void onLogout(Context context) {
        LoginDatabaseKt database = LoginDatabaseKt.getInstance(context);
        // Loads the session before getHostId and getAccount are read, so the task is keyed to the
        // current login.
        AppConfig.sessionLock.ensureLoaded();
        NasDatabaseTask task = new NasDatabaseTask(AppConfig.getHostId(), AppConfig.getAccount(), 10);
        // The arguments are readOnly false and inTransaction true: the task runs on the calling
        // thread inside one transaction, and the caller waits until it is done.
        DBUtil.performBlocking(database, false, true, task::invoke);
    }
}
