/*
 * A context element that wraps an ExtendedCallback together with an atomic counter starting at
 * zero. Every instance reports the one static KEY, built as ContextKey(15). Combining, removing by
 * key and interception are each handed to TableInfoReader with this element as the receiver.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ContextElement2
implements CallbackBase {

    public static final ContextKey KEY;
    public final ExtendedCallback delegate;
    public final AtomicInteger count;

    static {
        ContextKey contextKey;
        KEY = contextKey = new ContextKey(15);
    }

    public ContextElement2(ExtendedCallback futureCallback) {
        this.delegate = futureCallback;
        AtomicInteger atomicInteger = new AtomicInteger(0);
        this.count = atomicInteger;
    }

    @Override
    public Object invokeInScope(kotlin.jvm.functions.Function2 function2, Object object) {
        // Fold-style call: the accumulated value is passed first and this element second.
        return function2.invoke(object, this);
    }

    @Override
    public ContextElement minusKeyFor(ContextKey key) {
        return TableInfoReader.minusKey(this, key);
    }

    @Override
    public ContextElement plusElement(ContextElement context) {
        return TableInfoReader.plus(this, context);
    }

    @Override
    public CallbackBase interceptContinuation(ContextKey key) {
        return TableInfoReader.intercept(this, key);
    }

    @Override
    public ContextKey getKey() {
        return KEY;
    }
}
