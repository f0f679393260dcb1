/*
 * Each onBackInvoked casts owner to BackEventInput and calls its handleInvoked, so an owner of any
 * other type throws ClassCastException on the first back.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * The platform back callback of API 33, which has no back progress (kind 3: a BackEventInput's
 * callback; the back is then handled as completed).
 */
public final class CallbackLambda implements OnBackInvokedCallback {
    public final int kind;
    public final Object owner;

    public CallbackLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        ((BackEventInput) this.owner).handleInvoked();
    }
}
