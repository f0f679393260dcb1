/*
 * Three small step objects. Each captures what its step needs when it is built and does the work
 * in run. One logs in again and emits into the collector it is given, one forwards a result to the
 * save coroutine, and one resets the shared SessionHolder.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// The steps of NasLoginSyncJob (the session's login sync): the host's login, what becomes of its
// result, and the reset of a session that cannot be synced.

/** Logs the stored login of the host in again and emits the result (a LoginStatusEvent). */
class HostSyncTask(
    @Suppress("unused") private val client: NasLoginClient,
    private val context: Context,
    private val strategy: LoginStrategy,
    private val loginInfo: NasLoginInfoEntity,
) {
    /**
     * All the work happens in loginFlowStep4; its emissions go to the collector passed here, not
     * to a stored one.
     */
    suspend fun run(collector: FlowCollector<Any?>) {
        collector.loginFlowStep4(context, loginInfo, strategy)
    }
}

/**
 * Handles a login result of the sync for the session that had [sid]: a LoginSuccess becomes the
 * app's current login and the session monitors it; a failure is logged.
 */
class LoginSyncHandler(
    @Suppress("unused") private val scope: CoroutineScope,
    private val sid: String,
    private val holder: SessionHolder,
) {
    suspend fun run(result: Any?) {
        // Without a context in the holder or a configured strategy, the result is dropped
        // silently, before the log line.
        val context = holder.context ?: return
        val strategy = AppConfig.strategy ?: return
        Log.d("NasLoginSyncJob", "login sync result for session $sid: $result")
        // A new SpanSaveCoroutine is made for each result; what becomes of the result is decided
        // there.
        SpanSaveCoroutine(holder, context, strategy, null, 15).emit(result)
    }
}

/**
 * Ends a session that could not be synced: code 1 no stored login for the host and account, 4 the
 * login failed with an exception.
 */
class ResetSessionTask(private val holder: SessionHolder, private val code: Int) {
    fun run() {
        Log.w("NasLoginSyncJob", "session reset, code $code")
        // The reset happens whatever the code is; the code appears only in the log.
        holder.reset()
    }
}
