/*
 * Pairs a controller with the executor its work runs on.
 */
package unnamed;

import java.util.concurrent.Executor;

// Owns a PendingController and hands items to it on the controller's executor
public final class ControllerHost {
    public final PendingController controller;
    public final Executor executor;

    public ControllerHost(PendingController controller, Executor executor) {
        this.controller = controller;
        this.executor = executor;
    }

    public void post(PendingItem item) {
        // Each item becomes a ResultDispatch of kind 4 holding the item and this host, run later
        // on the executor rather than on the calling thread.
        this.executor.execute(new ResultDispatch(4, item, this));
    }
}
