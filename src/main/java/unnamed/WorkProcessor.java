/*
 * Tracks workers by spec id in a map, with the map and the list of execution observers guarded by
 * one lock object. startWork adds a handle only when the id is absent, and stopWork removes it.
 * findWorker and removeWorker take no lock, so a caller already holding lock can combine them in
 * one critical section.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Keeps the workers that run, by work id; all access holds lock
public final class WorkProcessor {
    /**
     * Public so callers can synchronize on it around findWorker and removeWorker.
     */
    public final Object lock = new Object();
    // Log tag (WorkManager's Processor tag)
    public static final String TAG = "WM-Processor";
    // Told when a worker's run finished (WorkManager's Processor execution listeners)
    public final List<ExecutionObserver> listeners = new ArrayList<>();

    public void addExecutionObserver(ExecutionObserver observer) {
        synchronized (this.lock) {
            this.listeners.add(observer);
        }
    }
    private final Map<String, WorkerHandle> workers = new HashMap<>();

    // Caller holds lock
    public WorkerHandle findWorker(String workId) {
        return this.workers.get(workId);
    }

    public boolean startWork(WorkSpec spec) {
        synchronized (this.lock) {
            // A second start for the same id returns false and keeps the existing handle. The
            // generation is not part of the key, so a newer generation of a running spec is
            // refused too.
            if (this.workers.containsKey(spec.id)) {
                return false;
            }
            this.workers.put(spec.id, new WorkerHandle(spec));
            return true;
        }
    }

    // Starts the work of token (WorkManager's startWork(StartStopToken, RuntimeExtras))
    public boolean startWork(WorkToken token, WorkRuntimeInfo runtimeInfo) {
        // runtimeInfo is not consulted; only the token's spec decides the outcome.
        return startWork(token.spec);
    }

    // Caller holds lock; drops the worker of the id and returns it (null if none)
    public WorkerHandle removeWorker(String workId) {
        return this.workers.remove(workId);
    }

    public boolean stopWork(String workId) {
        synchronized (this.lock) {
            // True only when a worker for the id was present; an unknown or already stopped id
            // gives false.
            return this.workers.remove(workId) != null;
        }
    }
}
