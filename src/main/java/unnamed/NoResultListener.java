/*
 * Turns any failure into a null result for the login handler. The exception is dropped and never
 * passed on.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/** A failed Play services read counts as no result: the callback is told null. */
public final class NoResultListener implements OnFailureListener {
    public final LoginEventHandler callback;

    public NoResultListener(LoginEventHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        this.callback.invoke(null);
    }
}
