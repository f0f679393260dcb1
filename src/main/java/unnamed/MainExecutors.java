package unnamed;

import java.util.concurrent.Executor;

// Executors for task listeners: the main thread and the calling thread
public final class MainExecutors {
    public static final Executor mainThread = new SimpleExecutor(2);
    public static final SimpleExecutor direct = new SimpleExecutor(0);

    private MainExecutors() {
    }
}
