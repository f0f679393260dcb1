/*
 * Coroutine body that handles one login status event for a waiting Continuation2. A success
 * carrying login info records its priority on the LoginStrategy and resumes the waiter with
 * ConnectionResultSuccess, and a failure resumes it with an ApiResult carrying the error code.
 * create and invoke build a fresh collector per event that holds the same continuation and
 * strategy, then run it.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event being handled, set by create before invokeSuspend runs.
     */
    public Object event;
    public final Continuation2 continuation;
    public final LoginStrategy loginState;

    public LoginStatusCollector(Continuation2 continuation, LoginStrategy loginState, Continuation completion) {
        super(2, completion);
        this.continuation = continuation;
        this.loginState = loginState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoginStatusEvent loginStatus = (LoginStatusEvent) this.event;
        // The resumed value is checked before the event is handled.
        ResultUtils.throwOnFailure(obj);

        if (loginStatus instanceof LoginStatusEvent.LoginSuccess) {
            LoginStatusEvent.LoginSuccess success = (LoginStatusEvent.LoginSuccess) loginStatus;
            NasLoginInfoEntity loginInfo = success.getLoginInfoEntity();
            // A success without login info leaves both the strategy and the continuation
            // untouched.
            if (loginInfo != null) {
                loginState.loginPriority = success.getLoginPriority();
                // Resuming is skipped when the continuation is no longer active; an exception from
                // resumeWith is dropped and handling continues.
                if (continuation.isActive()) {
                   try {
                       continuation.resumeWith(new ConnectionResultSuccess(loginInfo));
                   } catch (Exception e) {
                   }
                }
            }
        }

        Continuation2 cont;
        if (loginStatus instanceof LoginStatusEvent.LoginFailed) {
            cont = continuation;
            // The same activity check and dropped-exception handling apply to failures.
            if (cont.isActive()) {
                 LoginStatusEvent.LoginFailed failed = (LoginStatusEvent.LoginFailed) loginStatus;
                 ApiResult failure = new ApiResult(failed.getErrorCode(), "Login failed when downloading.");
                 try {
                     cont.resumeWith(failure);
                 } catch (Exception e2) {
                 }
            }
        }

        // Every event, including ones that are neither success nor failure, completes with Unit.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LoginStatusCollector collector = new LoginStatusCollector(continuation, loginState, completion);
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        // Each call runs a new collector instance, so the event field is never shared between
        // events.
        LoginStatusCollector collector = (LoginStatusCollector) create((LoginStatusEvent) p1, (Continuation) continuation);
        return collector.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
