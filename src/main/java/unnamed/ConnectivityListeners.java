/*
 * A HashSet, so adding the same listener twice keeps one entry, and each change reaches that
 * listener once.
 */
package unnamed;

import java.util.HashSet;

/**
 * The listeners of the app-wide connectivity receiver; ListenerBroadcaster tells each of them of
 * a change, reading the set under the lock on this object.
 */
public final class ConnectivityListeners {
    public final HashSet<ChangeListener2> listeners = new HashSet<>();
}
