/*
 * Handles login priority events for a DownloadController and resumes a waiting Continuation2 with
 * the outcome. create copies the shared continuation, controller and LoginStrategy into a new
 * instance that holds one event, and invoke runs that instance at once. On a successful update
 * that carries a login entity, the peer is mapped or closed depending on its RTC peer id, the
 * handler and strategy take the new values, and the waiter receives a ConnectionResultSuccess. On
 * a failed update the waiter receives an ApiResult with the error code. Other events change
 * nothing.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;
import com.velveza.libraryasustorlogin.login.kt.data.LoginPriorityEvent;

import kotlin.coroutines.Continuation;

public final class LoginPriorityContinuation extends SuspendLambdaBase implements SuspendFunction {
    public final Continuation2 continuation;
    public final DownloadController owner;
    public final LoginStrategy priorityState;
    /**
     * Set by create; invokeSuspend casts it to LoginPriorityEvent.
     */
    public Object event;

    public LoginPriorityContinuation(
            Continuation2 cont,
            DownloadController owner,
            LoginStrategy priorityState,
            Continuation continuation
    ) {
        super(2, continuation);
        this.continuation = cont;
        this.owner = owner;
        this.priorityState = priorityState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadController owner = this.owner;
        LoginStrategy priorityState = this.priorityState;
        LoginPriorityContinuation next = new LoginPriorityContinuation(
                this.continuation,
                owner,
                priorityState,
                continuation
        );
        next.event = obj;
        return next;
    }

    /**
     * Builds a new instance for the event and runs it synchronously. The value returned by
     * invokeSuspend is discarded, and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoginPriorityContinuation next = (LoginPriorityContinuation) this.create(
                (LoginPriorityEvent) obj,
                (Continuation) continuation
        );
        Object unit = Unit2.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LoginPriorityEvent event = (LoginPriorityEvent) this.event;
        ResultUtils.throwOnFailure(result);
        boolean isUpdateSuccess = event instanceof LoginPriorityEvent.UpdateSuccess;
        Continuation2 cont = this.continuation;
        if (isUpdateSuccess) {
            LoginPriorityEvent.UpdateSuccess success = (LoginPriorityEvent.UpdateSuccess) event;
            NasLoginInfoEntity loginInfoEntity = success.getLoginInfoEntity();
            // An UpdateSuccess without a login entity leaves the peer, the handler and the waiter
            // unchanged.
            if (loginInfoEntity != null) {
                String rtcPeerId = loginInfoEntity.getRtcPeerId();
                Intrinsics.d(rtcPeerId, "getRtcPeerId(...)");
                int length = rtcPeerId.length();
                DownloadController controller = this.owner;
                // A non-empty RTC peer id maps a loopback peer for the entity, and an empty one
                // closes the handler's peer. In both cases the id is then stored on the handler.
                if (length > 0) {
                    DownloadController.mapLoopbackPeer(controller, loginInfoEntity);
                } else {
                    DownloadController.closePeer(controller.handler);
                }
                controller.handler.setRtcPeerId(loginInfoEntity.getRtcPeerId());
                int loginPriority = success.getLoginPriority();
                LoginStrategy strategy = this.priorityState;
                strategy.loginPriority = loginPriority;
                // isActive keeps a waiter that has already finished from being resumed. Any
                // exception from resumeWith is dropped, so handling still ends by returning Unit.
                if (cont.isActive()) {
                    try {
                        cont.resumeWith(new ConnectionResultSuccess(loginInfoEntity));
                    } catch (Exception ignore) {
                    }
                }
            }
        }
        // Checked separately from the success branch. The error code reaches the waiter together
        // with a fixed message.
        if (event instanceof LoginPriorityEvent.UpdateFailed && cont.isActive()) {
            try {
                cont.resumeWith(new ApiResult(
                        ((LoginPriorityEvent.UpdateFailed) event).getErrorCode(),
                        "Login priority update failed when downloading."
                ));
            } catch (Exception ignore) {
            }
        }
        return Unit2.INSTANCE;
    }
}
