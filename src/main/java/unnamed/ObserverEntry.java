/*
 * Base for entries that pair a LiveData with its observer. The defaults suit an entry bound to no
 * lifecycle: it is attached to no owner and has nothing to detach.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData observer with its active state (LiveData's ObserverWrapper, package-private in
 * androidx.lifecycle): subclasses say when it should be active and how it detaches; a change of
 * the active state is recorded in active.
 */
public abstract class ObserverEntry {
    public final LiveData liveData;
    public final Observer observer;
    public boolean active;
    public int lastVersion = -1;

    public ObserverEntry(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleOwner owner) {
        return false;
    }

    public void detachObserver() {
    }

    public void activeStateChanged(boolean newActive) {
        // A repeated call with the same state returns early, so only a real transition changes
        // active.
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;
    }
}
