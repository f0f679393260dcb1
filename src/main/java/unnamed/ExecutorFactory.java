/*
 * Has two separate roles that share no state. get supplies the datatransport executor, and create
 * builds WorkManager-style fixed pools.
 */
package unnamed;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

/** The transport's single background executor (datatransport's ExecutionModule). */
public final class ExecutorFactory implements ValueProvider {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    private ExecutorFactory() {
    }

    /**
     * A work pool's default executor (WorkManager's createDefaultExecutor, as PoolConfig makes its
     * I/O and task executors): a fixed pool of 2 to 4 threads by the processor count.
     */
    public static java.util.concurrent.ExecutorService create(final boolean isTaskExecutor) {
        // Worked example: 8 processors give max(2, min(7, 4)) = 4 threads and 2 processors give
        // max(2, 1) = 2, so a pool always has 2 to 4 threads.
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return java.util.concurrent.Executors.newFixedThreadPool(threads, new java.util.concurrent.ThreadFactory() {
            private final java.util.concurrent.atomic.AtomicInteger count = new java.util.concurrent.atomic.AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                // Each pool has its own counter, so names run 1, 2, 3 within a pool, and only the
                // prefix tells task threads from the others.
                return new Thread(runnable, (isTaskExecutor ? "WM.task-" : "androidx.work-") + count.incrementAndGet());
            }
        });
    }

    @Override
    public Object get() {
        return ExecutionModule_ExecutorFactory.executor();
    }
}
