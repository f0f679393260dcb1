package unnamed;

/**
 * A coroutine context element that can be combined, removed by key and folded over.
 */
public interface ContextElement {
    Object invokeInScope(SuspendFunction suspendFunction, Object initial);

    ContextElement minusKeyFor(ContextKey key);

    ContextElement plusElement(ContextElement context);

    CallbackBase interceptContinuation(ContextKey key);
}
