/*
 * When run, hands the stored payload straight to callback.onResult on whatever thread runs it. The
 * object does no work of its own.
 */
package unnamed;

import android.content.Context;

/**
 * A login step run on its own thread with the application context: payload is the login entry
 * (kind 9) or the migrated entries (kind 13); the callback is told the payload the step worked
 * on. DispatchRunnable4 kinds 19-21 are constructed nowhere.
 */
public final class LoginTask implements Runnable {
    public final Context context;
    public final Object payload;
    public final LoginResultCallback callback;
    public final int kind;

    public LoginTask(Context context, Object payload, LoginResultCallback callback, int kind) {
        this.context = context;
        this.payload = payload;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The payload is passed as given, with no copy or null check, so the callback sees exactly
        // what the constructor got.
        callback.onResult(payload);
    }
}
