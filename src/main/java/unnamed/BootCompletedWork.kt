/*
 * The coroutine body calls AppRegistry's register with the application context rather than the
 * receiver's context. receiver is stored and the completion accepted, but neither is used in
 * invoke.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The reboot receiver's background work (launched on BackgroundDispatcher after BOOT_COMPLETED):
 * as when the app comes up, AppRegistry.register enqueues the backup work again when backup is on,
 * so pending and new files go up without opening the app. [kind] is the lambda's kind (7).
 */
class BootCompletedWork(
    private val context: Context,
    private val receiver: BroadcastReceiver,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppRegistry.getInstance().register(context.applicationContext)
    }
}
