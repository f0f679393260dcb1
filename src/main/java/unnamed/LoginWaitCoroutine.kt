package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a job for [node], waits for [session] to report its result and then
 * dispatches the matching signals to [collector].
 *
 * @param scope Scope in which the job is launched
 * @param session Source of the result; true means success
 * @param delayMillis Value carried by the [TimeoutSignal]
 * @param collector Receives the dispatched signals
 * @param node Holds the active signal; it is cleared when this function is done
 */
suspend fun loginWaitCoroutine(
    scope: CoroutineScope,
    session: PressGestureScope,
    delayMillis: Long,
    collector: MutableInteractionSource,
    node: BaseGestureNode
) {
    val pollingJob = scope.launch {
        val signal = TimeoutSignal(delayMillis)
        collector.dispatch(signal)
        node.activeSignal = signal
    }
    // Suspends until the session reports; the launched job may or may not have run by then.
    val isLogin = session.tryAwaitRelease()

    // An inactive job has either finished or never started; activeSignal is null in the latter
    // case.
    if (!pollingJob.isActive) {
        // The job has finished: close its active signal with success or failure
        node.activeSignal?.let { signal ->
            val outputSignal = if (isLogin) SuccessSignal(signal) else FailureSignal(signal)
            collector.dispatch(outputSignal)
        }
        node.activeSignal = null
        return
    }

    // The job is still running: stop it and, on success, send the whole signal pair at once
    pollingJob.cancel(null)
    // Waits for cancellation to settle so the job cannot set activeSignal after it is cleared
    // below.
    pollingJob.join()

    if (!isLogin) {
        node.activeSignal = null
        return
    }

    // A fresh signal is built because the cancelled job may not have dispatched its own.
    val timeoutSignal = TimeoutSignal(delayMillis)
    val successSignal = SuccessSignal(timeoutSignal)
    collector.dispatch(timeoutSignal)
    collector.dispatch(successSignal)

    node.activeSignal = null
}
