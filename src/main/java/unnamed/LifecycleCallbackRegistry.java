package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Fans lifecycle events out to a set of callbacks. It registers itself on the lifecycle at
 * construction.
 */
public final class LifecycleCallbackRegistry implements LifecycleAware, LifecycleWatcher {
    public final CoverSource lifecycle;
    public final HashSet observers = new HashSet();

    public LifecycleCallbackRegistry(CoverSource coverSource) {
        this.lifecycle = coverSource;
        coverSource.addObserver(this);
    }

    @Override
    public final void addObserver(LifecycleCallback callback) {
        // A new callback immediately receives the current state. Destroyed gives onRelease,
        // STARTED or later gives onStart, and anything else gives onStop. Adding a duplicate still
        // replays the state.
        this.observers.add(callback);
        // Assumes the lifecycle is a LifecycleImpl.
        LifecycleState state = ((LifecycleImpl) this.lifecycle).state;
        if (state == LifecycleState.DESTROYED) {
            callback.onRelease();
        } else if (state.compareTo(LifecycleState.STARTED) >= 0) {
            callback.onStart();
        } else {
            callback.onStop();
        }
    }

    @Override
    public final void removeObserver(LifecycleCallback callback) {
        this.observers.remove(callback);
    }

    @HandlesLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleHost lifecycleHost) {
        Iterator it = ThreadChecker.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onRelease();
        }
        // Unregisters from the host after releasing the callbacks. The observer set itself is not
        // cleared.
        lifecycleHost.getLifecycle().removeObserver(this);
    }

    @HandlesLifecycleEvent(LifecycleEvent.ON_START)
    public void onStart(LifecycleHost lifecycleHost) {
        Iterator it = ThreadChecker.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @HandlesLifecycleEvent(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleHost lifecycleHost) {
        Iterator it = ThreadChecker.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }
}
