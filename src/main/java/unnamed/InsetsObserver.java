/*
 * Plain state plus a hook. Both insets fields start as Insets.NONE, and dispatch runs the callback
 * on each call, doing nothing when the callback is null.
 */
package unnamed;

import androidx.core.graphics.Insets;

/**
 * A listener of an InsetsDispatcher: it is given the new visible and stable insets, then
 * dispatch() tells its callback (CallbackDispatcher2 kind 22).
 */
public final class InsetsObserver {
    public Insets insets = Insets.NONE;
    public Insets stableInsets = Insets.NONE;
    public final Runnable callback;

    public InsetsObserver(Runnable callback) {
        this.callback = callback;
    }

    public final void dispatch() {
        if (callback != null) {
            callback.run();
        }
    }
}
