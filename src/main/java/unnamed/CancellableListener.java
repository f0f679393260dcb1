/*
 * Wraps another SubscriptionHandler and forwards each subscription to it until cancel is called,
 * after which handle drops every call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableListener implements SubscriptionHandler
{
    public final SubscriptionHandler delegate;
    /**
     * An AtomicBoolean makes a cancel on one thread visible to handle on another, and nothing in
     * this class clears it again.
     */
    public final AtomicBoolean cancelled;
    
    public CancellableListener(final SubscriptionHandler delegate) {
        this.delegate = delegate;
        this.cancelled = new AtomicBoolean(false);
    }
    
    @Override
    public final void handle(final Subscription subscription) {
        if (!this.cancelled.get()) {
            this.delegate.handle(subscription);
        }
    }
    
    public final void cancel() {
        this.cancelled.set(true);
    }
}
