/*
 * Holds a lifecycle owner and an observer; dispose removes that observer from the owner's
 * lifecycle, and Compose calls dispose when the effect leaves the composition or its keys change.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a lifecycle effect returns from its DisposableEffect (DispatchLambda kind 6; kind 3 here):
 * when the effect leaves the composition, the observer it added is removed from the owner's
 * lifecycle.
 */
public final class RemoveObserverAction implements DisposableEffectResult {
    public final int kind;
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;

    public RemoveObserverAction(int kind, LifecycleOwner owner, LifecycleObserver observer) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // The lifecycle is looked up at dispose time, from the owner passed in.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
