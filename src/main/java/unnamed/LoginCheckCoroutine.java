/*
 * Two-argument suspend lambda that shares one class between two behaviours chosen by kind. Kind 0
 * posts a 5052 "NAS login info lost!" result to the owner's reboot-status LiveData; any other kind
 * posts 9200 "unable to login!" to its update-status LiveData. invoke builds a fresh instance
 * through create and runs it at once, returning Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LoginCheckCoroutine extends SuspendLambdaBase implements SuspendFunction {
    public final int kind;

    public final LoginStateHolder owner;

    public LoginCheckCoroutine(LoginStateHolder obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any nonzero kind is copied as 1; both take the same default branch elsewhere, so the
        // behaviour is unchanged.
        switch (this.kind) {
            case 0:
                return new LoginCheckCoroutine(this.owner, continuation, 0);
            default:
                return new LoginCheckCoroutine(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) continuationArg;
        switch (this.kind) {
            case 0:
                ((LoginCheckCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit2.INSTANCE);
                return Unit2.INSTANCE;
            default:
                ((LoginCheckCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit2.INSTANCE);
                return Unit2.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // If the resumed value is a failure it is rethrown here and nothing is posted.
                ResultUtils.throwOnFailure(obj);
                ((androidx.lifecycle.MutableLiveData) this.owner.rebootStatusLazy.getValue()).postValue(new ApiResult(5052, "NAS login info lost!"));
                break;
            default:
                ResultUtils.throwOnFailure(obj);
                ((androidx.lifecycle.MutableLiveData) this.owner.updateStatusLazy.getValue()).postValue(new ApiResult(9200, "unable to login!"));
                break;
        }
        return Unit2.INSTANCE;
    }
}
