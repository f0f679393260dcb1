/*
 * Final pairing of a value listener with an executor, so that both are passed around as one value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackPair {
    public final Executor executor;
    public final ValueListener2 callback;

    public ExecutorCallbackPair(Executor executor, ValueListener2 valueListener2) {
        this.executor = executor;
        this.callback = valueListener2;
    }
}
