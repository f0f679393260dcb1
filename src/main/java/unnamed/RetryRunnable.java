/*
 * Runnable for delayed tasks picked by an integer kind, holding up to two untyped arguments. Kind
 * 3 invokes first as a ResultCallback with second. Kind 5 treats first as a LoginFragment and
 * checks the login database again for a saved login. Any other kind throws.
 */
package unnamed;

/**
 * Delayed tasks of the discovery and login code (Runnable lambdas in one class, picked by kind). Kind 3: the
 * service-info wait of NsdDiscoveryManager (API 34+) gives up after its delay, so the callback is
 * unregistered through the manager's unregister callback (ServiceInfoCallback removes this task
 * when it hears back first). Kind 5: the login screen found no saved login (LoginEventHandler
 * kind 0) and looks once more a second later: when the database now has one, the screen's saved
 * login handling runs again and takes it; otherwise nothing more is tried.
 */
public final class RetryRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RetryRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The one-argument-plus-kind form leaves second null, and kind 3 then passes that null on to
     * its callback.
     */
    public RetryRunnable(int kind, Object first) {
        this(kind, first, null);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((ResultCallback) this.first).invoke(this.second);
                return;
            case 5: {
                LoginFragment host = (LoginFragment) this.first;
                com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt database =
                        com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt.instance;
                // The first lookup built the database; the screen may be gone by now.
                if (!host.isAdded() || database == null) {
                    return;
                }
                // The lookup runs blocking, read-only and outside a transaction, on whatever
                // thread runs this task; NasInfoQuery kind 2 supplies the query.
                Object saved = androidx.room.util.DBUtil.performBlocking(database.nasInfoDao().roomDatabase, true, false, new NasInfoQuery(2));
                if (saved != null) {
                    // Runs the same saved-login handling as the first lookup (LoginEventHandler
                    // kind 0) with a null argument; when the row is still absent, nothing further
                    // is scheduled.
                    new LoginEventHandler(host, 0).invoke(null);
                }
                return;
            }
            default:
                // An unknown kind fails loudly instead of doing nothing, so a mistyped kind shows
                // up at once.
                throw new IllegalStateException("Unknown retry kind " + this.kind);
        }
    }
}
