/*
 * Each class is a coroutine body that runs as one step of the keep-alive. Success steps reset a
 * counter or the presenter's phase. Failure steps count the failure, then either start a new login
 * through SessionHolder or let DelayedStateCheck decide between an immediate reset and a wait.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The main-thread steps of the session keep-alive (act=revive) bodies of SuspendLambdaTask: the
// one-shot revive of the monitor's login manager (kind 4) and the presenter's revive loop
// (kind 16).

/** A revive the NAS accepted (kind 5 of its group): the login manager's failed attempts start over. */
class LoginManagerStep(
    private val manager: LoginManager,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Resetting retryCount here lets later failed revives count up from zero again.
        manager.retryCount = 0
        return kotlin.Unit
    }
}

/**
 * A revive that failed (variant 0: the NAS refused the session; 1: the call itself failed): one
 * more failed attempt is counted and the session logs in again (SessionHolder.reconnect).
 */
class LoginRecoveryStep(
    private val manager: LoginManager,
    private val context: Context,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The count goes up before reconnect, so it records this failure even if the new login
        // succeeds; reconnect cancels any refresh already running.
        manager.retryCount++
        SessionHolder.instance.reconnect(context)
        return kotlin.Unit
    }
}

/** The revive loop's success (kind 22): the presenter's phase goes back to 1, the session answering. */
class PresenterUpdate(
    private val kind: Int,
    private val presenter: StatePresenter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only the phase changes here; the presenter's count is left as it is.
        presenter.state = 1
        return kotlin.Unit
    }
}

/**
 * The revive loop's failure (variant 0: refused, 1: the call failed), after count went up: three
 * failures in a row set phase 3, fewer phase 2; DelayedStateCheck then resets the session at once
 * (phase 3, which ends the loop) or waits three minutes before the next revive.
 */
class ReviveService(
    private val presenter: StatePresenter,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // For example, a count of 2 gives phase 2 and another revive after the wait; a count of 3
        // or more gives phase 3 and an immediate reset.
        presenter.state = if (presenter.count >= 3) 3 else 2
        // The step returns whatever DelayedStateCheck.run returns, so the wait or the reset
        // happens inside this step.
        return DelayedStateCheck(presenter).run()
    }
}

/** The session the keep-alive presenter reports on (its target, set by AppConfig.login, holds the SessionHolder). */
val StatePresenter.sessionHolder: Any?
    get() = (target as TargetHolder?)?.target
