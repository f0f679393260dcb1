/*
 * Wraps one registry and one event. run forwards the event once and then sets wasExecuted, so any
 * later run, such as the posted one after an early run, does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * ServiceLifecycleDispatcher's DispatchRunnable: hands one lifecycle event to the
 * registry, at most once (SchedulerHelper.scheduleRunnable runs a still-pending one early).
 */
public final class LifecycleDispatchRunnable implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    public boolean wasExecuted;

    public LifecycleDispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!this.wasExecuted) {
            this.registry.handleLifecycleEvent(this.event);
            // Set after the call, so if handleLifecycleEvent throws, the runnable can still run
            // again.
            this.wasExecuted = true;
        }
    }
}
