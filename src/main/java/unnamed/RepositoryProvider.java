/*
 * A lazy factory: each invoke asks LoginDatabase for its database for the stored application and
 * returns that database's loginInfoDao.
 */
package unnamed;

import android.app.Application;

import com.velveza.libraryasustorlogin.login.database.LoginDatabase;

import kotlin.jvm.functions.Function0;

// Makes a view model's repository on first use; kind 0: the saved NAS logins (the login database's DAO)
public final class RepositoryProvider implements Function0 {
    public final Application application;
    public final int kind;

    public RepositoryProvider(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Runs on every invoke; whether the same database comes back each time is up to
        // LoginDatabase.getDatabase.
        return LoginDatabase.getDatabase(this.application).loginInfoDao();
    }
}
