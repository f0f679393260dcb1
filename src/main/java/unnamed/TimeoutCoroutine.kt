/*
 * Coroutine body that sleeps for the remaining time and then tries to emit a true success result
 * on toastEvents. tryEmit does not suspend, so the event is lost if the flow cannot take it at
 * once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The time-out of the password change session (kind 21), started by PasswordChangeActivity.onResume
 * when KEY_ENABLE_TIMEOUT is set: waits what is left of the view model's timeoutMillis (counted in
 * seconds since createdAt, as onResume does) and then posts the time-out event.
 */
class TimeoutCoroutine(
    private val kind: Int,
    private val viewModel: PasswordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val elapsedSeconds = (System.currentTimeMillis() - viewModel.createdAt) / 1000L
        // timeoutMillis is treated as seconds here. With timeoutMillis 300 and createdAt 120.5 s
        // ago, elapsed is 120 and left is 180, which gives a 180000 ms delay.
        val leftSeconds = viewModel.timeoutMillis - elapsedSeconds
        // When the time is already used up, the wait is skipped and the event is emitted at once.
        if (leftSeconds > 0L) {
            delay(leftSeconds * 1000L)
        }
        viewModel.toastEvents.tryEmit(ConnectionResultSuccess(true))
    }
}
