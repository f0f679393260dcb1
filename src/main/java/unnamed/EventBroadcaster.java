/*
 * addListener appends without a duplicate check, so a presenter added twice appears twice in the
 * list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Hands each Event to all its listeners in list order (SuspendTaskLambda3 kind 5).
 */
public final class EventBroadcaster {
    public final ArrayList<Presenter> listeners = new ArrayList<>();

    public final void addListener(Presenter listener) {
        listeners.add(listener);
    }
}
