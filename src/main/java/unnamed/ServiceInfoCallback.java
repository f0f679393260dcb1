/*
 * Listens through NsdManager for updates of one service and turns them into a single result. The
 * resolved flag lets only the first update count; after it, the callback asks to be removed. When
 * removal completes, every task posted on the held handler is dropped, so a pending give-up cannot
 * fire after the service was handled.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

/**
 * Resolves one discovered service on API 34 and later: the first update with the service's
 * address is recorded (onResolved) and the callback is unregistered (unregister); a failed
 * registration or a lost service just unregisters. Once unregistered, the delayed give-up posted
 * on the handler is dropped.
 */
public final class ServiceInfoCallback implements NsdManager.ServiceInfoCallback {
    /**
     * The handler is read only when the callback is unregistered, and may be null, in which case
     * nothing is removed.
     */
    public final Holder2 handlerHolder;
    public final ResultCallback unregister;
    public final SwitchLambda onResolved;
    public boolean resolved;

    public ServiceInfoCallback(Holder2 handlerHolder, ResultCallback unregister, SwitchLambda onResolved) {
        this.handlerHolder = handlerHolder;
        this.unregister = unregister;
        this.onResolved = onResolved;
    }

    @Override
    public final void onServiceInfoCallbackRegistrationFailed(int errorCode) {
        this.unregister.invoke(this);
    }

    @Override
    public final void onServiceUpdated(NsdServiceInfo serviceInfo) {
        // Updates can still arrive before unregistering takes effect; this flag keeps onResolved
        // to a single call.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.onResolved.invoke(serviceInfo);
        this.unregister.invoke(this);
    }

    @Override
    public final void onServiceLost() {
        this.unregister.invoke(this);
    }

    @Override
    public final void onServiceInfoCallbackUnregistered() {
        Handler handler = (Handler) this.handlerHolder.value;
        if (handler != null) {
            // Passing null removes every callback and message on this handler, not only the
            // give-up task.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
