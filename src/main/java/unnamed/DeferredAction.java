/*
 * Tells every back-stack listener of the host that the stack changed, on whatever thread runs it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Run when a cancelled back transition is committed again (kind 28): the back stack is as it was,
 * and the manager's back-stack listeners are told so.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final BackStackHost host;

    public DeferredAction(int kind, BackStackHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        // Listeners are called in the collection's order, and one that throws stops the rest.
        for (Object listener : host.backStackChangeListeners) {
            ((FragmentManager.OnBackStackChangedListener) listener).onBackStackChanged();
        }
    }
}
