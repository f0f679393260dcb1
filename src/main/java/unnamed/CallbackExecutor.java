/*
 * Runs each command synchronously on the calling thread: the callback finishes before execute
 * returns, and whatever it throws reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor of the NSD service-info callbacks (kind 1): runs each callback at once on the thread
 * that delivers it.
 */
public final class CallbackExecutor implements Executor {
    public final int kind;

    public CallbackExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
