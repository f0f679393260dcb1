/*
 * Runnable that switches an AlbumEventManager's LiveData observation on or off, chosen by kind.
 * Kind 0 removes the current observer, if any. Any other kind creates a ChangeObserver once and
 * attaches it with observeForever.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final AlbumEventManager owner;

    public RunnableTask(AlbumEventManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AlbumEventManager manager = this.owner;
                ChangeObserver observer = (ChangeObserver) manager.observer;
                // With no observer created yet, there is nothing to remove and the task returns.
                if (observer != null) {
                    ((MutableLiveData) manager.eventSource).removeObserver(observer);
                }
                return;
            default:
                AlbumEventManager manager2 = this.owner;
                if (((ChangeObserver) manager2.observer) == null) {
                    // The observer is created only once and stored on the manager, so a later
                    // kind-0 task removes the same instance. Because LiveData requires
                    // observeForever and removeObserver on the main thread, these tasks must run
                    // there.
                    manager2.observer = new ChangeObserver(0, manager2);
                }
                ((MutableLiveData) manager2.eventSource).observeForever((ChangeObserver) manager2.observer);
                return;
        }
    }
}
