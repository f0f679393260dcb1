/*
 * Exposes the platform back-callback dispatcher as an on/off switch. The constructor picks the
 * callback object by API level: CallbackLambda on API 33, BackInvokedCallbackImpl otherwise.
 * setEnabled registers or unregisters that single callback at the stored priority and tracks the
 * state in registered, so a repeated call with the same value does nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackEventInput {

    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    public BackCallbackRegistration(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = priority;

        this.callback = Build.VERSION.SDK_INT == 33
                ? new CallbackLambda(3, this)
                : new BackInvokedCallbackImpl(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.registered = false;
        }
    }
}
