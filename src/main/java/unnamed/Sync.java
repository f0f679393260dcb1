/*
 * Static helpers: an AtomicBoolean write, and a Thread.start that runs only on unstarted threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Small thread helpers of the GL renderer: set a flag, start its thread once. */
public final class Sync {
    private Sync() {
    }

    public static void set(AtomicBoolean flag, boolean value) {
        flag.set(value);
    }

    public static void startThread(Thread thread) {
        // A thread that was already started or has finished is skipped, so Thread.start cannot
        // throw IllegalThreadStateException.
        if (thread != null && thread.getState() == Thread.State.NEW) {
            thread.start();
        }
    }
}
