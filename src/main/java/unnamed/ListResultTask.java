/*
 * Carries one listener that is handed either the list result or the Throwable that ended the
 * request. The listener is fixed at construction and cannot be swapped.
 */
package unnamed;

import java.util.List;

/**
 * A request whose listener hears a list result or the error that ended it (DispatchRunnable4
 * kind 0 reports on the listener's thread). Kind 0 is
 * constructed nowhere.
 */
public final class ListResultTask {
    public final Listener listener;

    public ListResultTask(Listener listener) {
        this.listener = listener;
    }

    /** Told the list, or the error. */
    public interface Listener {
        void onResult(List list);

        void onError(Throwable throwable);
    }
}
