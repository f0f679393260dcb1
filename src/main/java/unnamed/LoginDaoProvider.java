/*
 * Supplies a login data object on each invoke: index 0 gives a new SessionRepository over the
 * database, and any other index gives a new LoginDao.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt_Impl;
import kotlin.jvm.functions.Function0;

public final class LoginDaoProvider implements Function0 {
    public final int index;
    public final LoginDatabaseKt_Impl database;

    public LoginDaoProvider(LoginDatabaseKt_Impl impl, int i) {
        this.index = i;
        this.database = impl;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new SessionRepository(this.database);
            default:
                return new LoginDao(this.database);
        }
    }
}
