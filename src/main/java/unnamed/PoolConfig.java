/*
 * Fixed configuration bundle for a worker pool. The constructor sets every field to a constant or
 * a newly created default: four threads, an effectively unbounded queue, separate I/O and compute
 * executors, a default coroutine dispatcher, a batch size of 20, eight retries and the enabled
 * flag set.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class PoolConfig {
    public final int threadCount;
    public final ExecutorService ioExecutor;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final ExecutorService computeExecutor;
    public final int queueCapacity;
    public final ClockSource clock;
    public final ServiceHelper logger;
    public final int batchSize;
    public final NasMediaUtils storage;
    public final BitmapDescriptorImpl cacheLimiter;
    public final int retryCount;
    public final boolean enabled;
    public final MediaInfoFormatter options;

    public PoolConfig(FixedThreadPoolFactory threadFactory) {
        this.threadCount = 4;
        // Integer.MAX_VALUE leaves the queue capacity with no practical limit.
        this.queueCapacity = Integer.MAX_VALUE;
        // The two executors come from the same factory and differ only in the boolean flag passed.
        this.ioExecutor = ExecutorFactory.create(false);
        this.dispatcher = DispatcherHolder.DEFAULT;
        this.computeExecutor = ExecutorFactory.create(true);
        this.clock = new ClockSource();
        this.logger = ServiceHelper.THIRD;
        this.batchSize = 20;
        this.storage = NasMediaUtils.instanceC;
        this.cacheLimiter = new BitmapDescriptorImpl(17);
        this.retryCount = 8;
        this.enabled = true;
        this.options = new MediaInfoFormatter();
    }
}
