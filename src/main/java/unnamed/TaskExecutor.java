/*
 * A process-wide singleton Executor that queues every command onto the same single thread, so
 * commands run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// ML Kit's background executor: one worker thread for the detector's bookkeeping and logging
public enum TaskExecutor implements Executor {
    INSTANCE;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MLKitTaskExecutor");
        // As a daemon, the worker does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        this.worker.execute(command);
    }
}
