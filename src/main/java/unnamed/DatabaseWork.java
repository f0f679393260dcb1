/*
 * Hands database work to an executor given at construction; both methods return at once, and the
 * work runs whenever that executor schedules it.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/** Runs work for a Room database on the database's query executor, off the main thread. */
public final class DatabaseWork {
    public final Executor executor;

    public DatabaseWork(Executor executor) {
        this.executor = executor;
    }

    public void execute(Function0 work) {
        // The method reference turns the Function0 into a Runnable, and the Function0's result is
        // dropped.
        this.executor.execute(work::invoke);
    }

    public void submit(Runnable task) {
        this.executor.execute(task);
    }
}
