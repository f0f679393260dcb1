/*
 * Context element that carries a LoadRequest under one static key shared by every instance.
 * invokeInScope calls the supplied function itself. Removing by key, combining with another
 * element and key lookup each pass this element to a TableInfoReader helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ConnectionContextElement implements CallbackBase {
    public static final IndexedKey KEY = new IndexedKey(7);

    public final LoadRequest connectionWrapper;

    public ConnectionContextElement(LoadRequest loadRequest) {
        // A null LoadRequest fails here, so connectionWrapper is never null.
        Intrinsics.checkNotNullParameter(loadRequest, "connectionWrapper");
        this.connectionWrapper = loadRequest;
    }

    @Override // unnamed.CallbackBase
    public final Object invokeInScope(Function2 invoker, Object arg) {
        // The accumulated value comes first and this element second, as in a context fold.
        Object result = invoker.invoke(arg, this);
        return result;
    }

    @Override // unnamed.CallbackBase
    public final ContextElement minusKeyFor(ContextKey k) {
        ContextElement removeResult = TableInfoReader.minus(this, k);
        return removeResult;
    }

    @Override // unnamed.CallbackBase
    public final ContextElement plusElement(ContextElement pair) {
        ContextElement mergedContext = TableInfoReader.plus(this, pair);
        return mergedContext;
    }

    @Override // unnamed.CallbackBase
    public final CallbackBase interceptContinuation(ContextKey key) {
        CallbackBase interceptedContinuation = TableInfoReader.intercept(this, key);
        return interceptedContinuation;
    }

    @Override // unnamed.CallbackBase
    public final ContextKey getKey() {
        ContextKey key = KEY;
        return key;
    }
}
