package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

// Keeps the workers that run, by work id; all access holds lock
public final class WorkProcessor {
    public final Object lock = new Object();
    private final Map<String, WorkerHandle> workers = new HashMap<>();

    // Caller holds lock
    public WorkerHandle findWorker(String workId) {
        return this.workers.get(workId);
    }

    public boolean startWork(WorkSpec spec) {
        synchronized (this.lock) {
            if (this.workers.containsKey(spec.id)) {
                return false;
            }
            this.workers.put(spec.id, new WorkerHandle(spec));
            return true;
        }
    }

    public boolean stopWork(String workId) {
        synchronized (this.lock) {
            return this.workers.remove(workId) != null;
        }
    }
}
