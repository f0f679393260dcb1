/*
 * Bridges an androidx Lifecycle to LifecycleCallback objects. The constructor subscribes the
 * registry to the lifecycle, addObserver stores a callback and replays the current state to it,
 * and the ON_START, ON_STOP and ON_DESTROY handlers fan each event out to every stored callback.
 * ON_DESTROY also detaches the registry from the host's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleCallbackRegistry implements LifecycleAware, LifecycleObserver {
    public final Lifecycle lifecycle;
    public final HashSet observers = new HashSet();

    /**
     * Registers itself with the lifecycle at once, so events start flowing as soon as the object
     * exists.
     */
    public LifecycleCallbackRegistry(Lifecycle coverSource) {
        this.lifecycle = coverSource;
        coverSource.addObserver(this);
    }

    @Override
    public final void addObserver(LifecycleCallback callback) {
        // The set ignores a callback that is already present, but the replay below still runs for
        // it again.
        this.observers.add(callback);
        // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED:
        // DESTROYED gives onRelease, STARTED or RESUMED gives onStart, and INITIALIZED or CREATED
        // gives onStop.
        Lifecycle.State state = this.lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            callback.onRelease();
        } else if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
            callback.onStart();
        } else {
            callback.onStop();
        }
    }

    @Override
    public final void removeObserver(LifecycleCallback callback) {
        this.observers.remove(callback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleHost) {
        // Dispatch iterates the collection returned by ThreadChecker.snapshot instead of the set
        // itself; HashSet order means callbacks run in no fixed order.
        Iterator it = ThreadChecker.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onRelease();
        }
        // The observer set is not cleared, so callbacks stay stored after release.
        lifecycleHost.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleHost) {
        Iterator it = ThreadChecker.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleHost) {
        Iterator it = ThreadChecker.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }
}
