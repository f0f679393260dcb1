/*
 * Runs a LoginEntityTask as a plain Runnable for LoginInfoSaver's follow-ups.
 */
package unnamed;

import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * LoginInfoSaver's follow-up after a saved login changed: the login is shared again with the
 * companion apps' login providers, as LoginEntityTask does (kind tells which value changed).
 */
public final class LoginInfoSyncTask implements Runnable {
    public final LoginEntityTask task;

    public LoginInfoSyncTask(Context applicationContext, NasLoginInfoEntity entity, Context context, int kind) {
        // The task is built once, in the constructor, so every run() call repeats the same entity
        // and kind.
        this.task = new LoginEntityTask(applicationContext, entity, context, kind);
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
