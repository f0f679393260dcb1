/*
 * Lazily creates one shared holder using double-checked locking; the volatile field makes the
 * fully built instance visible to every thread. context stays null until the launcher sets it.
 */
package unnamed;

import android.content.Context;

/**
 * The upload side's process-wide holder, the counterpart of AlbumEventManager for downloads: it
 * keeps the application context the launcher gives it (SuspendTaskLambda2 kind 16), from which
 * the upload service is started while pending upload tasks exist.
 */
public final class UploadSession {
    private static volatile UploadSession instance;

    /** The application context (never an activity, so no screen is kept alive). */
    public Context context;

    public static UploadSession getInstance() {
        // The local copy means the volatile field is read only once on the fast path.
        UploadSession session = instance;
        if (session == null) {
            synchronized (UploadSession.class) {
                // Read again under the lock, because another thread may have created the instance
                // between the first check and taking the lock.
                session = instance;
                if (session == null) {
                    session = new UploadSession();
                    instance = session;
                }
            }
        }
        return session;
    }
}
