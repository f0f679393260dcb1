/*
 * Runnable that posts a delayed sync to a LoginInfoObserver. Repeated runs push the sync back.
 */
package unnamed;

import android.content.Context;

/**
 * The start of the login-info observation (kind 14): the observer's sync is posted (it runs one
 * second after the latest post). TaskDispatcher.startInit's kind
 * is constructed nowhere.
 */
public final class LoginStartTask implements Runnable {
    public final int kind;
    public final Context context;
    public final LoginInfoObserver observer;

    public LoginStartTask(int kind, Context context, LoginInfoObserver observer) {
        this.kind = kind;
        this.context = context;
        this.observer = observer;
    }

    @Override
    public void run() {
        // Only the observer is used. The stored kind and context do not affect what run does.
        LoginInfoObserver.postSyncDelayed(observer);
    }
}
