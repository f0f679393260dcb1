/*
 * Immutable node of a left-leaning list of context elements: left holds the earlier elements and
 * element the newest. Fold, removal by key and lookup all walk from element back through left,
 * while adding delegates to TableInfoReader.plus.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two or more of the app's context elements joined (CombinedContext's role): the elements of left,
 * then element, each key at most once.
 */
public final class CombinedElementContext implements ContextElement {
    public final ContextElement left;
    public final CallbackBase element;

    public CombinedElementContext(ContextElement left, CallbackBase element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Object invokeInScope(Function2 suspendFunction, Object initial) {
        // Left is folded first, so elements are visited from oldest to newest.
        return suspendFunction.invoke(left.invokeInScope(suspendFunction, initial), element);
    }

    @Override
    public ContextElement minusKeyFor(ContextKey key) {
        if (element.getKey().equals(key)) {
            return left;
        }
        ContextElement newLeft = left.minusKeyFor(key);
        // Returning this when nothing was removed avoids building a new node and lets callers
        // detect no change by identity.
        if (newLeft == left) {
            return this;
        }
        // When only element remains, it is returned on its own rather than paired with an empty
        // context.
        if (newLeft == EmptyElementContext.INSTANCE) {
            return element;
        }
        return new CombinedElementContext(newLeft, element);
    }

    @Override
    public ContextElement plusElement(ContextElement context) {
        return TableInfoReader.plus(this, context);
    }

    @Override
    public CallbackBase interceptContinuation(ContextKey key) {
        // Checked before left, so the lookup stops at the newest node holding the key.
        if (element.getKey().equals(key)) {
            return element;
        }
        return left.interceptContinuation(key);
    }
}
