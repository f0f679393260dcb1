/*
 * Declares context element operations: running a function from an initial value, removal by key,
 * combining, and lookup by key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContextElement {
    Object invokeInScope(Function2 suspendFunction, Object initial);

    ContextElement minusKeyFor(ContextKey key);

    ContextElement plusElement(ContextElement context);

    CallbackBase interceptContinuation(ContextKey key);
}
