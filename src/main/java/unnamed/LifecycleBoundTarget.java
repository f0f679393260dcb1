/*
 * Ties a LiveData observer to a LifecycleOwner. The observer counts as active only while the
 * lifecycle is at least STARTED, and it is removed from the LiveData once the lifecycle reaches
 * DESTROYED. onStateChanged is the lifecycle callback that pushes the active flag to the
 * ObserverEntry base, and detachObserver unregisters this object from the lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LifecycleBoundTarget extends ObserverEntry implements LifecycleEventObserver
{
    public final LiveData owner;
    public final LifecycleOwner lifecycleOwner;
    
    public LifecycleBoundTarget(final LiveData owner, final LifecycleOwner lifecycleOwner, final Observer observer) {
        super(owner, observer);
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
    }
    
    @Override
    public final void detachObserver() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }
    
    @Override
    public final boolean isAttachedTo(final LifecycleOwner o) {
        return this.lifecycleOwner == o;
    }
    
    @Override
    public final boolean shouldBeActive() {
        // True for STARTED and RESUMED, false for CREATED, INITIALIZED and DESTROYED.
        return this.lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
    }
    
    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event lifecycleEvent) {
        final LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        Lifecycle.State state = lifecycleOwner2.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            // Removes the inherited observer from the LiveData and returns without updating the
            // active flag.
            this.owner.removeObserver(this.observer);
            return;
        }
        // Repeat until the lifecycle state stops changing during the callback
        Lifecycle.State previous = null;
        while (previous != state) {
            // The state is reread after each update. If it changed during the call, another pass
            // runs with the new state.
            activeStateChanged(this.shouldBeActive());
            final Lifecycle.State current = lifecycleOwner2.getLifecycle().getCurrentState();
            previous = state;
            state = current;
        }
    }
}
