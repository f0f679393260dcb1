/*
 * Acts as the identity of context combination: it holds no elements, folds to its starting value,
 * and yields nothing for lookups.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The empty context of the app's own context elements (EmptyCoroutineContext's role): what is left
 * when an element is removed from itself by its key.
 */
public final class EmptyElementContext implements ContextElement {
    public static final EmptyElementContext INSTANCE = new EmptyElementContext();

    private EmptyElementContext() {
    }

    @Override
    public Object invokeInScope(Function2 suspendFunction, Object initial) {
        // No elements means the function is never applied, so folding returns the starting value
        // as is.
        return initial;
    }

    @Override
    public ContextElement minusKeyFor(ContextKey key) {
        // Removing a key from an empty context leaves it empty.
        return this;
    }

    @Override
    public ContextElement plusElement(ContextElement context) {
        // Adding to empty gives the added context itself; for example, empty plus element X is X.
        return context;
    }

    @Override
    public CallbackBase interceptContinuation(ContextKey key) {
        // No element exists to find, so every key yields null.
        return null;
    }

    @Override
    public String toString() {
        return "EmptyElementContext";
    }
}
