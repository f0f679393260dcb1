package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CompositeListener implements Lifecycle {
    // Listeners are held weakly and dispatched over a snapshot copy
    public final Set<TaskListener> listeners = Collections.newSetFromMap(
            new WeakHashMap<>());

    @Override
    public final void onStart() {
        for (Object listener : ThreadChecker.snapshot(listeners)) {
            ((TaskListener) listener).onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Object listener : ThreadChecker.snapshot(listeners)) {
            ((TaskListener) listener).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (Object listener : ThreadChecker.snapshot(listeners)) {
            ((TaskListener) listener).onDestroy();
        }
    }

    /** The release event under this interface's name: the same as onDestroy. */
    @Override
    public final void onRelease() {
        onDestroy();
    }
}
