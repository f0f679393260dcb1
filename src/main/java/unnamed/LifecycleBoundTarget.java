package unnamed;

/**
 * Observer whose activity follows a LifecycleOwner. It is active only at STARTED or later.
 */
public final class LifecycleBoundTarget extends ObserverEntry implements LifecycleSingleAdapter
{
    public final LiveData owner;
    public final LifecycleOwner lifecycleOwner;
    
    public LifecycleBoundTarget(final LiveData owner, final LifecycleOwner lifecycleOwner, final DataObserver observer) {
        super(owner, observer);
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
    }
    
    @Override
    public final void detachObserver() {
        // Removes this from the owner's lifecycle so it receives no further events.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }
    
    @Override
    public final boolean isAttachedTo(final LifecycleOwner o) {
        return this.lifecycleOwner == o;
    }
    
    @Override
    public final boolean shouldBeActive() {
        return ((LifecycleImpl)this.lifecycleOwner.getLifecycle()).state.compareTo(LifecycleState.STARTED) >= 0;
    }
    
    @Override
    public final void onEvent(final LifecycleOwner lifecycleOwner, final LifecycleEvent lifecycleEvent) {
        final LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        LifecycleState state = ((LifecycleImpl)lifecycleOwner2.getLifecycle()).state;
        // On DESTROYED the observer is removed from the LiveData entirely, so it gets no further
        // values.
        if (state == LifecycleState.DESTROYED) {
            this.owner.removeObserver(this.observer);
            return;
        }
        // Repeat until the lifecycle state stops changing during the callback
        LifecycleState previous = null;
        while (previous != state) {
            // activeStateChanged can run observer code that moves the lifecycle, so the state is
            // read again afterwards.
            activeStateChanged(this.shouldBeActive());
            final LifecycleState current = ((LifecycleImpl)lifecycleOwner2.getLifecycle()).state;
            previous = state;
            state = current;
        }
    }
}
