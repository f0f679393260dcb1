/*
 * A static helper that adds a context onto a scope's own context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Joins a scope's context with another context (kotlinx's CoroutineContext.plus), e.g. the login
 * scope of LoginManager (BindingFactory kind 9), which shares the worker scope's job.
 */
public final class ContextMerger {
    private ContextMerger() {
    }

    public static CoroutineContext combine(CoroutineScope scope, CoroutineContext context) {
        // Elements of the argument replace same-key elements of the scope's context. Keys absent
        // from the argument keep the scope's elements.
        return scope.getCoroutineContext().plus(context);
    }
}
