package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.File

// What the other steps of BackgroundTaskCoroutine read of the objects they are handed, under the
// names that file gives them (its imports name these types). Kind 0 is the login's app check
// (StatusMapper); the other kinds are started by nothing in this app.

/** A successful result, as BackgroundTaskCoroutine names it. */
typealias SuccessResult = ConnectionResultSuccess

/** Kind 2: the end of the removal, told when the files are gone. */
typealias CompletionTask = SyncTask

/** Kinds 2 and 3: the backed-up files' screen, its context and whether it works on the keep list. */
interface BackedUpFilesOwner {
    fun appContext(): Context

    val sessionKey: Boolean
}

/** Kind 4: a download notice waiting on the run, told the error of a run that ended. */
class PendingNotice(@JvmField val listener: NoticeListener, @JvmField val key: Any?, @JvmField val extra: Any?)

fun interface NoticeListener {
    fun onError(key: Any?, extra: Any?, code: Int)
}

/** Kind 4: the download run's job (DownloadController.downloadJob). */
val DownloadController.job: kotlinx.coroutines.Job?
    get() = downloadJob

/** Kinds 5 and 6: the models whose progress or status the result is published on. */
interface ProgressHolder {
    val progress: MutableLiveData<Any?>
}

interface StatusHolder {
    val status: MutableLiveData<Any?>
}

/** Publishes [result] from any thread. */
fun MutableLiveData<Any?>.publish(result: Any?) = postValue(result)

/** Kind 7: the log file the text is appended to. */
interface FileLogger {
    val file: File
}

/** Kind 8: the text of an error code (the app's code table). */
object ErrorCodeManage {
    fun getErrorCodeStr(code: Int): String = QrScannerUi.getErrorMessage(code)
}

/** Kind 8: credentials waiting for the login's host and account, and where they go. */
object PendingCredentials {
    @JvmStatic
    var pendingCredentials: String? = null

    fun init(context: Context) = CredentialStore.init(context)

    fun storeCredentials(hostId: String?, account: String?, credentials: String?) =
        CredentialStore.savePassword(hostId, account, credentials)
}

/** Kind 9: the time left of the verification, and the view model its methods are shown on. */
interface VerificationTimer {
    fun remainingTime(): Long
}

class ColorsKey2(
    @JvmField val hasOne: Int,
    @JvmField val hasTwo: Int,
    @JvmField val hasThree: Int,
    @JvmField val remaining: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

interface VerificationModel {
    var methodState: ColorsKey2?

    val resultData: MutableLiveData<Any?>
}

/** Kind 10: the lazy Gson of the network reads. */
interface GsonHolder {
    val gsonProvider: kotlin.Lazy<Any?>
}

/** The last kind: the task screen and the listener its result goes to. */
interface TaskResultListener {
    fun onSuccess(taskId: Any?, data: Any?, extra: String)

    fun onFailure(code: Int, message: String?)
}

interface TaskResultOwner {
    val listener: TaskResultListener

    val taskId: Any?
}
