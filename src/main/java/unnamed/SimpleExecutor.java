/*
 * Runs tasks in a way chosen by mode: inline on the calling thread, on a new thread, or posted to
 * the main handler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    /**
     * Not assigned in this class.
     */
    public static volatile SimpleExecutor instance;
    public final int mode;

    public SimpleExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 3 and any unknown value run the task synchronously before execute
                // returns.
                runnable.run();
                return;
            case 1:
                // Each task gets its own new thread; there is no pool or bound.
                new Thread(runnable).start();
                return;
            case 2:
                // The task runs later on the thread behind the main handler.
                ThreadChecker.getMainHandler().post(runnable);
                return;
            case 3:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
