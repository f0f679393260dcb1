/*
 * Logs a download task's account in again using its stored server entry, then restarts the
 * download on success. loginSession separately runs a saved session's login flow into a collector.
 * run suspends on a cancellable continuation, which is either handed to a LoginRetryJob or resumed
 * directly with ApiResult 9003 when no entry is found. The login database is built on first use
 * and cached in LoginDatabaseKt.instance for later callers. After a successful login, the
 * controller's handler and download job are replaced, and any old job is cancelled with its
 * snapshot kept on the strategy.
 */
package unnamed

import android.content.Context
import unnamed.LoginDatabaseBuilders as DatabaseBuilders
import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public class SessionLoginTask(
    private val appContext: Context,
    private val controller: DownloadController,
    private val partHolder: PartHolder
) {

    suspend fun run() {
        // With no strategy set on DownloadController, run does nothing: no lookup, no login and no
        // error handling.
        val strategy = DownloadController.strategy ?: return
        val errorHandler = strategy.errorHandlerFor(appContext)

        // The holder must carry a DownloadTaskEntity, or this cast throws ClassCastException.
        val downloadTaskEntity = partHolder.value as DownloadTaskEntity

        val loginResult = suspendCancellableCoroutine<LoginResult<*>> { continuation ->
            var loginDatabase = LoginDatabaseKt.instance
            // Only the first caller builds the database; later calls reuse the cached instance.
            if (loginDatabase == null) {
                val builder = DatabaseBuilders.databaseBuilder(appContext, "getApplicationContext(...)",
                        LoginDatabaseKt::class.java, "velvezaNasLoginInfo.db")

                // The lookup below runs synchronously inside this block on the caller's thread,
                // which may be the main thread.
                builder.allowMainThreadQueries = true

                // Migrations 1 to 2, 2 to 3 and 3 to 4 are registered so an older database file
                // can be upgraded step by step.
                builder.addMigrations(LoginDatabaseKt.MIGRATION_1_2, LoginDatabaseKt.MIGRATION_2_3, LoginDatabaseKt.MIGRATION_3_4)
                loginDatabase = builder.build() as LoginDatabaseKt
                LoginDatabaseKt.instance = loginDatabase
            }
            // A null row here, or a row with both account and hostId empty, leads to the 9003
            // branch.
            val nasLoginInfoEntity = loginDatabase.nasInfoDao().findByHostAndAccount(downloadTaskEntity.hostId, downloadTaskEntity.account)

            // Log in again only when a stored server entry exists
            if (nasLoginInfoEntity != null && (nasLoginInfoEntity.account.length != 0 || nasLoginInfoEntity.hostId.length != 0)) {
                // The saved row keeps no password (LoginHelper blanks it): the stored one is used, as
                // the app's other re-logins of a saved login do (NasLoginManager, LoginFlow).
                if (nasLoginInfoEntity.password.isNullOrEmpty()) {
                    CredentialStore.init(appContext)
                    nasLoginInfoEntity.setPassword(CredentialStore.getPassword(nasLoginInfoEntity.hostId, nasLoginInfoEntity.account))
                }
                // The continuation is passed to LoginRetryJob, so on this path the result comes
                // through that job rather than from this block.
                runJob(LoginRetryJob(controller, appContext, nasLoginInfoEntity, errorHandler, continuation, null))
            } else if (continuation.isActive) {
                // Resume is skipped when the coroutine is no longer active, and any exception it
                // throws is swallowed.
                try {
                    continuation.resume(ApiResult(9003, "Can not find server."))
                } catch (e: Exception) {
                }
            }
        }

        when (loginResult) {
            is ConnectionResultSuccess -> {
                // On success, the data is the logged-in entity, which becomes the controller's
                // handler.
                val loginInfo = loginResult.data as NasLoginInfoEntity
                val url = loginInfo.ipUrl
                controller.handler = loginInfo
                DownloadController.mapLoopbackPeer(controller, loginInfo)
                val downloadJob = controller.downloadJob
                if (downloadJob != null) {
                    // The running download job is cancelled first and its snapshot stored on the
                    // current strategy, so the job launched below replaces it.
                    downloadJob.cancel(null)
                    val currentStrategy = DownloadController.strategy
                    if (currentStrategy != null) {
                        currentStrategy.jobSnapshot = downloadJob.snapshot()
                    }
                }
                // A DownloadJobStarter is launched in a scope on the background dispatcher and
                // stored as the controller's job.
                controller.downloadJob = launchJob(createScope(BackgroundDispatcher.instance), null, null,
                        DownloadJobStarter(controller, appContext, partHolder, null, 1), 3)
                // Unless the error handler's state is 1, the download is also resumed directly for
                // the task.
                if (errorHandler.state != 1) {
                    controller.resumeDownload(appContext, partHolder.value as DownloadTaskEntity, errorHandler)
                }
            }
            is ApiResult -> {
                // A failed login passes its code to the controller's error handling, for example
                // 9003 when no server entry was found.
                controller.handleError(appContext, partHolder.value as DownloadTaskEntity, loginResult.code)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Returns early when the sid is null or empty, or when no session handler is configured.
 */
suspend fun loginSession(loginInfo: NasLoginInfoEntity, context: Context, argument: SessionHolder) {
    val sid = loginInfo.sid
    if ((sid ?: "").length == 0) {
        return
    }
    val errorHandler = AppConfig.sessionHandler ?: return

    errorHandler.prepare()

    val resultFlow: ResultFlow = ResultCollector(LoginFlowLambda(context, loginInfo, errorHandler, null, 4))
    // The LoginFlowLambda results are collected by SpanSaveCoroutine together with the given
    // holder and context.
    collectFlow(resultFlow, SpanSaveCoroutine(argument, context, errorHandler, null, 15))
}
