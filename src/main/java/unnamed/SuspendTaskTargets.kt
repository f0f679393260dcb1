/*
 * Supplies the small targets the task kinds act on: interfaces and holders exposing the fields a
 * kind reads, runnables and callables that each do one step, and extension properties that rename
 * view-model members. The pieces mostly stand alone. LoginStatusSink is the only one that switches
 * threads itself, moving to the main dispatcher before it writes LiveData. ClearTask appends log
 * lines to one file per package and day, and LoginRefreshTask casts its three untyped values
 * before handing them to loginSession.
 */
package unnamed

import kotlin.Unit

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** The values SuspendTaskLambda2's kinds run on, with the members those kinds use. */
interface StartupTask {
    fun execute()
}

interface ScheduledRefresh {
    fun execute()
}

/** The NAS connection monitor: tells its handler when the connection is lost (kind 4). */
interface ConnectionMonitor {
    val application: Application
    val connectionHandler: ConnectionHandler
}

/** The login entity and the context a saved-login lookup runs with (kind 6). */
open class LoginQuery(@JvmField val entity: Any?, @JvmField val context: Any?)

/** Holds the server editor screen (kind 11). */
class ServerEditorHost(@JvmField val activity: Any?)

/** Emits a signal each time kind 12 runs. */
class SignalSource(@JvmField val signal: MutableSharedFlow<Unit>)

/** The event kind 15 emits: the observed API state should be read again. */
class ApiObserver {
    /**
     * It has no state, so every instance prints the same text, while equality stays
     * identity-based.
     */
    override fun toString(): String = "ApiObserver"
}

/** Runs a database query (kind 23: a Function0) as the transaction body. */
class DatabaseCallable(private val kind: Int, private val query: Any?) : Callable<Any?> {
    /**
     * A query that is not a Function0 fails with ClassCastException when the transaction runs, not
     * when the callable is built. kind plays no part in the call.
     */
    override fun call(): Any? = (query as Function0<*>).invoke()
}

/** Prepares view for the flip animation (kind 2): a camera distance that keeps the 3D flip inside the view. */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        // cameraDistance is in pixels, so scaling by density keeps the same depth across screens:
        // 16000 at density 2.0 and 24000 at 3.0.
        view.cameraDistance = 8000f * view.resources.displayMetrics.density
    }
}

/** Logs in again with the saved login (loginSession) for the session holder (kind 22). */
class LoginRefreshTask(
    private val loginInfo: Any?,
    private val context: Any?,
    private val holder: Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The casts happen on each run, so a wrong type surfaces as ClassCastException inside the
        // coroutine, and anything loginSession throws reaches the launcher.
        loginSession(loginInfo as NasLoginInfoEntity, context as Context, holder as SessionHolder)
    }
}

/**
 * Writes log lines to a daily file under dir (kind 13 registers it when external cache storage
 * exists).
 */
class ClearTask(@JvmField val dir: File, @JvmField val context: Context) {
    fun log(priority: Int, tag: String?, message: String) {
        // A new SimpleDateFormat is made per call because that class is not safe to share between
        // threads.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Locale.US keeps the digits and separators fixed whatever the device locale is.
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())
        try {
            // One file per package and day. The true argument appends to the file, and use closes
            // the writer even when append throws.
            FileWriter(File(dir, "${context.packageName}-$day.log"), true).use {
                // The priority is written as its number, for example 4 for Log.INFO, and a null
                // tag leaves an empty field before the colon.
                it.append("$time $priority/${tag ?: ""}: $message\n")
            }
        } catch (e: java.io.IOException) {
            // A write failure is only logged to logcat and not rethrown, so the caller goes on and
            // that line is lost.
            Log.e("ClearTask", "log file not writable", e)
        }
    }
}

/**
 * The login status of the NAS status screens' view model as SuspendTaskLambda2 kind 20 emits to it:
 * its update status (what NasFirmwareUpdateActivity observes), set on the main thread.
 */
val LoginStateHolder.loginState: LoginStatusSink
    get() = LoginStatusSink(this)

class LoginStatusSink(private val holder: LoginStateHolder) {
    // withContext(Dispatchers.Main) lets emit be called from any dispatcher, since
    // LiveData.setValue throws off the main thread. emit returns only after the value is set.
    suspend fun emit(value: Any?) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            holder.updateStatus.value = value
        }
    }
}

/** The timeline page's view model (PhotoFragment.getViewModel), as SuspendTaskLambda2 kind 21 names it. */
val PhotoFragment.pageViewModel: TimelineSelectionViewModel
    get() = getViewModel()

/**
 * The loaded page ranges of the timeline (the results PhotoFolderCheck posts to pageRequests; the
 * fragment's ScrollerCallback 6 refreshes those adapter rows).
 */
val TimelineSelectionViewModel.items: androidx.lifecycle.MutableLiveData<Any?>
    /**
     * The cast only widens the element type and returns the same LiveData instance, so writes
     * reach pageRequests' observers.
     */
    @Suppress("UNCHECKED_CAST")
    get() = pageRequests as androidx.lifecycle.MutableLiveData<Any?>

/**
 * SuspendTaskLambda2 kind 23's target (short name `qp`; no code creates kind 23): a
 * subscription that removes itself from the registry it was added to. Not the camera session
 * config named Subscription.
 */
class RegistrySubscription {
    // Mutable and nullable, so the registry can be attached after construction.
    @JvmField
    var registry: MutableCollection<Any?>? = null
}
