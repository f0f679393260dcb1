/*
 * Turns a lost connection into a return to the login screen. Both callbacks share backToLogin,
 * which posts two steps to the main looper: a long toast, then a start of LoginContainerActivity
 * that replaces the current task. getInstance creates one instance lazily and returns it on every
 * later call.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velveza.aifoto.plus.login.LoginContainerActivity;

/**
 * What the app does when the NAS monitor reports the connection gone (ConnectionLostState, after
 * it has logged the session out): a disconnect or a session timeout tells the user to log in again
 * and opens the login screen as a new task. holder is its companion (DatabaseHolder kind 10), whose
 * get() hands out the shared instance.
 */
public final class ConnectionEvents {
    public static final DatabaseHolder holder = new DatabaseHolder(10);

    private static volatile ConnectionEvents instance;

    /**
     * Double-checked locking: the volatile read avoids taking the lock after the first call, and
     * the second read under the class lock stops two racing threads from each creating an
     * instance.
     */
    public static ConnectionEvents getInstance() {
        ConnectionEvents events = instance;
        if (events == null) {
            synchronized (ConnectionEvents.class) {
                events = instance;
                if (events == null) {
                    events = new ConnectionEvents();
                    instance = events;
                }
            }
        }
        return events;
    }

    public void onDisconnected(Application application) {
        backToLogin(application);
    }

    public void onSessionTimeout(Application application) {
        backToLogin(application);
    }

    private void backToLogin(Application application) {
        // Posting lets callers on any thread use this, because Toast needs a Looper thread and the
        // main looper provides one; each call posts its own toast and activity start.
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast.makeText(application, R.string.error_connection_lost_or_session_expired_pls_login_again, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(application, LoginContainerActivity.class);
            // NEW_TASK is required to start an activity from an Application context, and
            // CLEAR_TASK removes the task's existing activities, so back cannot return to the
            // screens of the lost session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        });
    }
}
