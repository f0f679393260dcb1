/*
 * Forwards a change flag, on the main thread, to every listener registered with the host.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerBroadcaster implements ChangeListener2 {

    public final ConnectivityListeners host;

    public ListenerBroadcaster(ConnectivityListeners listenerHost) {
        this.host = listenerHost;
    }

    @Override
    public final void dispatchChanged(boolean z) {
        ThreadChecker.assertMainThread();
        ConnectivityListeners listenerHost = this.host;
        ArrayList arrayList;
        // The set is copied under the host's lock, so it can change during dispatch without
        // breaking iteration. The listener calls then run outside the lock.
        synchronized (listenerHost) {
            arrayList = new ArrayList((HashSet) listenerHost.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ChangeListener2) it.next()).dispatchChanged(z);
        }
    }
}
