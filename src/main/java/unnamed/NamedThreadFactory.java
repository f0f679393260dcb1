/*
 * Creates one named thread per call; the priority is set from inside the new thread, before the
 * task runs.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of a background executor: each thread carries the given name (e.g.
 * "EmojiCompatInitializer") so it can be told apart in traces, and runs at background priority so
 * it does not compete with the UI thread.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            // Process.setThreadPriority with no thread id applies to the calling thread, which is
            // why it runs inside the wrapper rather than in newThread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name);
        return thread;
    }
}
