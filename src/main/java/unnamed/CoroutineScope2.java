package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Scope usable in try-with-resources. close cancels the job in its context with no cause.
 */
public final class CoroutineScope2 implements AutoCloseable, CoroutineScope {
    public final ContextElement coroutineContext;

    public CoroutineScope2(ContextElement coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        JobCancellation.cancel(this.coroutineContext, null);
    }

    @Override
    public final ContextElement getCoroutineContext() {
        return this.coroutineContext;
    }
}
