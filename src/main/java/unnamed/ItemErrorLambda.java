/*
 * Coroutine body that sets errorEvent to an ApiResult built from the captured code and message.
 * Following the SuspendLambda pattern, create copies the captured values into a fresh instance,
 * and invoke starts that copy with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reports an item's failure on the main thread (LookupHolder kind 1): the view model's errorEvent
 * gets an ApiResult with the code and message.
 */
public final class ItemErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskViewModel viewModel;
    public final int code;
    public final String message;

    public ItemErrorLambda(TaskViewModel viewModel, int code, String message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.code = code;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ItemErrorLambda(viewModel, code, message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemErrorLambda) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, so errorEvent is only set on a normal
        // start.
        ResultUtils.throwOnFailure(result);
        // LiveData.setValue must run on the main thread, so this body has to be launched on a main
        // dispatcher.
        viewModel.errorEvent.setValue(new ApiResult(code, message));
        return kotlin.Unit.INSTANCE;
    }
}
