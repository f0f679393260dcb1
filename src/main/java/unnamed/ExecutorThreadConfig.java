/*
 * Names threads from name plus a counter that starts at 0, and wraps every runnable in a
 * ResultDispatch built with 11 and this factory before the thread runs it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Makes the threads of an image-loading executor; blockNetwork makes network access on them fatal
public final class ExecutorThreadConfig implements ThreadFactory {
    public final String name;
    public final boolean blockNetwork;
    private final AtomicInteger threadNum = new AtomicInteger();

    public ExecutorThreadConfig(String name, boolean blockNetwork) {
        this.name = name;
        this.blockNetwork = blockNetwork;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new ResultDispatch(11, runnable, this), "glide-" + this.name + "-thread-" + this.threadNum.getAndIncrement());
        // MIN_PRIORITY + 1 is 2, below the normal priority of 5, so these threads give way to
        // ordinary work.
        thread.setPriority(Thread.MIN_PRIORITY + 1);
        return thread;
    }
}
