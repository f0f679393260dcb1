/*
 * A Runnable wrapper: the constructor builds one LoginEntityTask up front and run delegates to it,
 * so repeated runs reuse that same task.
 */
package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * The same sharing of a changed login with the companion apps (LoginEntityTask), in the form
 * LoginInfoSaver uses after the IPv6 addresses were stored (kind first).
 */
public final class EntitySyncTask implements Runnable {
    public final LoginEntityTask task;

    public EntitySyncTask(int kind, Context applicationContext, NasLoginInfoEntity entity) {
        // The application context fills both the first and third places of LoginEntityTask's
        // constructor, and kind moves from first to last.
        this.task = new LoginEntityTask(applicationContext, entity, applicationContext, kind);
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
