/*
 * Two shared executors as static fields, built once when the class loads.
 */
package unnamed;

import java.util.concurrent.Executor;

// Executors for task listeners: the main thread and the calling thread
public final class MainExecutors {
    public static final Executor mainThread = new SimpleExecutor(2);
    /** The main thread, under the name the Block Store listeners are added with (LoginFragment, LoginEventHandler). */
    public static final Executor main = mainThread;
    public static final SimpleExecutor direct = new SimpleExecutor(0);

    private MainExecutors() {
    }
}
