/*
 * Turns one queued share task into a TaskResult. process hands the task, the processor's login
 * manager and its client builder to uploadTask. uploadTask logs in, lets the strategy send the
 * file, and maps each HTTP, reply-body or exception outcome to a result instead of throwing.
 * Cancellation is the one exception it passes on.
 */
package unnamed

import android.content.Context
import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.velveza.library.asustorfileaccess.kt.utilites.define.FileAccessManager
import com.velveza.library.asustorfileaccess.login.LoginInformation
import java.io.FileNotFoundException
import java.net.SocketException
import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient
import okhttp3.internal.http2.StreamResetException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sends one shared-in file to the NAS: logs in to the task's NAS (or reuses the login), uploads
 * the file with the task's strategy and tells the result (Success, ServiceError for an answer or
 * failure of the NAS, NetworkError when the login failed).
 */
class ShareTaskProcessor(
    private val loginManager: NasLoginManager,
    private val clientBuilder: OkHttpClient.Builder
) {
    /** The runner that queued the task. */
    var taskDispatcher: Any? = null

    /**
     * The runner supplies the strategy it chose for this task; the result comes straight from
     * uploadTask.
     */
    suspend fun process(context: Context?, strategy: StrategyBase, task: ShareTaskEntity): TaskResult =
        uploadTask(context, loginManager, clientBuilder, strategy, task)
}

/**
 * The upload of one task as the share and upload runners do it; the error codes match the backup
 * coordinator's (9004 missing file, 9016 socket failure, 9017 stream reset, 9200 anything else).
 */
suspend fun uploadTask(
    context: Context?,
    loginManager: NasLoginManager,
    clientBuilder: OkHttpClient.Builder,
    strategy: StrategyBase,
    task: TaskEntity
): TaskResult {
    // Without a context no login can be made, so the task fails at once with the generic code
    // 9200.
    if (context == null) {
        return ServiceError(task, 9200, FileAccessManager.ErrorCode.getErrorMessage(9200))
    }
    return try {
        // The login is keyed by the task's host id and account. Success leads to the upload, and
        // an ApiResult login failure becomes a NetworkError with its own code. Any other result is
        // the generic 9200.
        when (val login = loginManager.getOrLogin(context, task.takeHostId(), task.takeAccount(), LoginStrategy())) {
            is ConnectionResultSuccess -> {
                // A value of another type would throw ClassCastException, which the Exception
                // catch below turns into 9200.
                val information = login.value as LoginInformation
                // The strategy builds the upload service at the login's address with this client.
                val response = strategy.getResponse(context, information, clientBuilder.build(), task)
                val body = response.body()
                // A non-2xx status is reported with the HTTP code itself (for example 500) and its
                // status message, not with an app code.
                if (!response.isSuccessful) {
                    ServiceError(task, response.code(), response.message())
                } else if (body != null && body.success == false) {
                    val code = body.errorCode ?: 9200
                    ServiceError(task, code, QrScannerUi.getErrorMessage(code))
                } else {
                    Success(task)
                }
            }
            is ApiResult -> NetworkError(task, login.errorCode, login.message)
            else -> ServiceError(task, 9200, FileAccessManager.ErrorCode.getErrorMessage(9200))
        }
    } catch (e: VelvezaConnectionException) {
        ServiceError(task, e.errorCode, e.message)
    } catch (e: FileNotFoundException) {
        // The file could not be opened, so the result uses code 9004 with the app's message
        // instead of the exception's.
        ServiceError(task, 9004, QrScannerUi.getErrorMessage(9004))
    } catch (e: SocketException) {
        ServiceError(task, 9016, e.message)
    } catch (e: StreamResetException) {
        ServiceError(task, 9017, e.message)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation stops the caller instead of being reported as a
        // failed upload. It must come before the Exception catch, which would otherwise swallow
        // it.
        throw e
    } catch (e: Exception) {
        // Any other exception keeps its own message when it has one; otherwise it gets the generic
        // 9200 text.
        ServiceError(task, 9200, e.message ?: FileAccessManager.ErrorCode.getErrorMessage(9200))
    }
}
