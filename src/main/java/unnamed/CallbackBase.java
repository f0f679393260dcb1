/*
 * Adds only the key lookup to ContextElement; each implementation returns its own key.
 */
package unnamed;

/**
 * One element of a coroutine context (CoroutineContext.Element's role): a context of its own that
 * is found under its key.
 */
public interface CallbackBase extends ContextElement {
    ContextKey getKey();
}
