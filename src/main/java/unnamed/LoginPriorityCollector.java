/*
 * Handles one login-priority event as a two-argument suspend lambda and uses it to finish a
 * pending cancellable wait. Success stores the new priority in the shared state object and resumes
 * the waiter with the login entity; failure resumes it with an error result carrying the event's
 * code. create makes a fresh copy holding the event, and invoke runs that copy to completion.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginPriorityEvent;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class LoginPriorityCollector extends SuspendLambdaBase implements SuspendFunction {
    public Object event;
    public final LoginPriorityState loginState;
    public final CancellableContinuation resultContinuation;

    public LoginPriorityCollector(CancellableContinuation cancellableContinuation, LoginPriorityState loginPriorityState, Continuation continuation) {
        super(2, continuation);
        this.loginState = loginPriorityState;
        this.resultContinuation = cancellableContinuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginPriorityState loginPriorityState = this.loginState;
        LoginPriorityCollector loginPriorityCollector = new LoginPriorityCollector(this.resultContinuation, loginPriorityState, continuation);
        loginPriorityCollector.event = obj;
        return loginPriorityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginPriorityCollector loginPriorityCollector = (LoginPriorityCollector) create((LoginPriorityEvent) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit2.INSTANCE;
        // Runs the body once with Unit as the resume value; the body has no suspension points, so
        // it finishes within this call.
        loginPriorityCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoginPriorityEvent loginPriorityEvent = (LoginPriorityEvent) this.event;
        // Rethrows if the value passed in is a failed Result, before any event is handled.
        ResultUtils.throwOnFailure(obj);
        CancellableContinuation cancellableContinuation = this.resultContinuation;
        if (loginPriorityEvent instanceof LoginPriorityEvent.UpdateSuccess) {
            LoginPriorityEvent.UpdateSuccess updateSuccess = (LoginPriorityEvent.UpdateSuccess) loginPriorityEvent;
            this.loginState.loginPriority = updateSuccess.getLoginPriority();
            NasLoginInfoEntity loginInfoEntity = updateSuccess.getLoginInfoEntity();
            // A success with no entity only updates the priority and leaves the waiter pending;
            // isActive stops a second resume after completion or cancellation, and the catch
            // swallows any exception from resumeWith.
            if (loginInfoEntity != null && cancellableContinuation.isActive()) {
                try {
                    cancellableContinuation.resumeWith(new ConnectionResultSuccess(loginInfoEntity));
                } catch (Exception e) {
                    // ignored
                }
            }
        } else if ((loginPriorityEvent instanceof LoginPriorityEvent.UpdateFailed) && cancellableContinuation.isActive()) {
            try {
                cancellableContinuation.resumeWith(new ApiResult(((LoginPriorityEvent.UpdateFailed) loginPriorityEvent).getErrorCode(), "Login failed when uploading."));
            } catch (Exception e2) {
                // ignored
            }
        }
        return Unit2.INSTANCE;
    }
}
