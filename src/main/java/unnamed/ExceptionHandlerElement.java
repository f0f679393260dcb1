/*
 * A coroutine context element stored under the CoroutineExceptionHandler key; its handleException
 * body is empty, so exceptions passed to it go no further.
 */
package unnamed;

public final class ExceptionHandlerElement extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {

    private volatile Object _preHandler;

    public ExceptionHandlerElement() {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
    }
}
