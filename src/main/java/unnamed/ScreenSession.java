/*
 * Wraps a coroutine scope as a CancellableJob, so ending the session cancels that scope with no
 * cause.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A scanner screen session held as the ListenerHost's callback: PipelineHolder.reset cancels its scope. */
public final class ScreenSession {
    public final CancellableJob sessionScope;

    public ScreenSession(CoroutineScope scope) {
        this.sessionScope = () -> CoroutineScopeKt.cancel(scope, null);
    }
}
