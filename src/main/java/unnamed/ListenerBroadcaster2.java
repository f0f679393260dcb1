/*
 * Relays each state change to every StateListener in the holder's listeners list, in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerBroadcaster2
implements StateListener {
    public final SessionHolder holder;

    public ListenerBroadcaster2(SessionHolder sessionHolder) {
        this.holder = sessionHolder;
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        // The value must be an ArrayList of StateListener, or the casts throw ClassCastException.
        ArrayList listeners = (ArrayList) this.holder.listeners.getValue();
        // The size is read once, so listeners appended during dispatch are not called this time.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((StateListener) listener).onStateChanged(enabled);
        }
    }
}
