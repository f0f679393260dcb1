/*
 * Waits RELOGIN_TIMEOUT_MS after a network change and then shows a connection-lost toast. The
 * delay is cancellable, so when the caller cancels this coroutine once the login has an outcome,
 * the toast never appears.
 */
package unnamed

import android.app.Application
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The app's side of a re-login after a network change (ConnectionLostState launches it with kind 6
 * next to its LoginStateCollector, which cancels it as soon as the login has an outcome). If
 * no outcome comes within RELOGIN_TIMEOUT_MS, the user is told the connection was lost.
 */
class AppSuspendTask(
    @JvmField val kind: Int,
    @JvmField val application: Application,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends without blocking and throws on cancellation, so nothing after it runs for a
        // cancelled task.
        delay(RELOGIN_TIMEOUT_MS)
        // The toast is shown on the main dispatcher, since Toast needs a thread with a Looper.
        withContext(Dispatchers.Main) {
            Toast.makeText(application, R.string.lib_monitor_error_connect_lost_please_try_again, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val RELOGIN_TIMEOUT_MS = 30_000L
    }
}
