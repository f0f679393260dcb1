/*
 * Queues tasks in arrival order and keeps at most one of them on the backing executor at a time;
 * active marks that one, and the lock guards both it and the queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs the tasks handed to it one after another on the backing executor (ResultDispatch kind 17
// schedules the next task when one ends)
public final class SerialTaskRunner implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskRunner(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new ResultDispatch(17, this, command));
            // Only an idle runner starts a task here; otherwise the running task's wrapper hands
            // off to this one when it ends.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    // Called with lock held
    public void scheduleNext() {
        // An empty queue leaves active null, so the next execute call restarts the chain.
        Runnable next = this.tasks.poll();
        this.active = next;
        if (next != null) {
            this.executor.execute(next);
        }
    }

    public boolean hasPendingTasks() {
        synchronized (this.lock) {
            return !this.tasks.isEmpty();
        }
    }
}
