/*
 * Declares shapes only: the classes and interfaces whose fields the task steps read, a type alias,
 * and publish. publish goes through LiveData.postValue, so a result can be set from any thread; it
 * reaches observers on the main thread, and when several values are posted before that thread
 * runs, only the latest is delivered.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import java.io.File

// The types BackgroundTaskCoroutine's steps read of the objects they are handed, where no class of
// the app has that name. Kind 0 is the login's app check (StatusMapper); the other kinds are started
// by nothing in this app.

/** A successful result, as BackgroundTaskCoroutine names it. */
typealias SuccessResult = ConnectionResultSuccess

/** Kind 4: a download notice waiting on the run, told the error of a run that ended. */
class PendingNotice(@JvmField val listener: NoticeListener, @JvmField val key: Any?, @JvmField val extra: Any?)

fun interface NoticeListener {
    fun onError(key: Any?, extra: Any?, code: Int)
}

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

/** Kind 9: the verification methods offered (1 when offered) and the time left. */
class ColorsKey2(
    @JvmField val hasOne: Int,
    @JvmField val hasTwo: Int,
    @JvmField val hasThree: Int,
    @JvmField val remaining: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

/** Kind 10: the lazy Gson of the network reads. */
interface Lazy2 {
    /**
     * Being a kotlin.Lazy, the Gson is made on the first read of value and then reused.
     */
    val gsonProvider: kotlin.Lazy<Any?>
}

/** The last kind: the listener the task's result goes to (BackupTaskFragment.listener). */
interface TaskResultListener {
    /**
     * The extra text is non-null, unlike the failure message.
     */
    fun onSuccess(taskId: Any?, data: Any?, extra: String)

    fun onFailure(code: Int, message: String?)
}
