package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Tasks are guarded by the lock; the constructor arguments are not kept.
 */
public final class TaskQueue {
    public boolean running;
    public final Object lock;
    public final ArrayList tasks;
    // the name the task log shows for this queue (ScopeUtils.logFormatted)
    public String name = "Q" + Integer.toHexString(System.identityHashCode(this));

    public TaskQueue(Executor executor, TaskListener taskListener) {
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
