/*
 * A suspend lambda that, when run, posts a failure ApiResult carrying the error code of the
 * captured LoginFailed event. The result goes into the view model's lazily created status
 * LiveData. create copies the view model and event into a fresh instance for each continuation.
 * invoke builds that instance and runs its body once. invokeSuspend does the work without ever
 * suspending.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LoginFailedCoroutine extends SuspendLambda implements CoroutineFunction2 {
    public final LoginStateHolder viewModel;
    public final LoginStatusEvent.LoginFailed failedEvent;

    public LoginFailedCoroutine(LoginStateHolder viewModel, LoginStatusEvent.LoginFailed loginFailedFunction, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.failedEvent = loginFailedFunction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginFailedCoroutine(this.viewModel, this.failedEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        LoginFailedCoroutine invokableObject = (LoginFailedCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        invokableObject.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object invokeObject) {
        ResultUtils.throwOnFailure(invokeObject);
        // Reading the lazy creates the LiveData on first access. LiveData.setValue must run on the
        // main thread, so this body has to be dispatched there.
        androidx.lifecycle.MutableLiveData statusFlow = (androidx.lifecycle.MutableLiveData) this.viewModel.updateStatusLazy.getValue();
        ApiResult failureResult = new ApiResult(this.failedEvent.getErrorCode(), null);
        // Any observer of the status LiveData sees this failure result.
        statusFlow.setValue(failureResult);
        return Unit.INSTANCE;
    }
}
