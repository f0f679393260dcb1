/*
 * Runs one of two actions chosen by kind. Kind 0 moves an IpUrlNotifier's pending login into its
 * live value. Every other kind delivers second to the key of a map entry.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * A notification run on its listener's thread (kind chosen by the constructor): 0 publishes an
 * IpUrlNotifier's pending login; 2 hands an event to the listener of a (listener, executor) entry.
 */
public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public NotifyTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (this.kind == 0) {
            IpUrlNotifier notifier = (IpUrlNotifier) this.first;
            Object login = notifier.pending;
            // pending is cleared before it is published, so a later run with nothing new posts
            // nothing. A null pending leaves loginInfo unchanged.
            notifier.pending = null;
            if (login != null) {
                notifier.loginInfo.setValue(login);
            }
            return;
        }
        // first must be a Map.Entry. A key that is not an Observer is skipped without any error.
        Object listener = ((Map.Entry) this.first).getKey();
        if (listener instanceof Observer) {
            ((Observer) listener).onChanged(this.second);
        }
    }
}
