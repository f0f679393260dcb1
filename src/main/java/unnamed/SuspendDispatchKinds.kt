/*
 * Collects the types and extensions that the kinds of SuspendDispatchHandler read: value holders,
 * camera availability events and the monitor's flows, a list differ's diff runnable, store and
 * channel interfaces, the volume-removal screen's helpers and the session helpers. Most members
 * only rename what the target classes already have, so the behaviour lives in those classes.
 * DiffRunnable carries the logic: it diffs on the thread that runs it, then posts to the main
 * looper, where a generation check drops the result if a newer list arrived meanwhile.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import com.velveza.libraryasustormonitor.nas.NasRemoveVolumeActivity
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names SuspendDispatchHandler's kinds use (besides SuspendDispatchHandlerParts.kt). Some are
 * imported there under the names the bodies use (RequestParams, RequestHandler, CompletionHandler,
 * DataStoreHost, AuthSession), because those names mean other classes in other files.
 */

/**
 * Three values read as first, second and third: the album tab's rows (smart, general, shared with
 * me; SuspendTaskLambda3's album load, SuspendDispatchHandler kind 0), the face-group merge data
 * (name, start group, groups; kind 12) and the gallery's date, time and zone formats
 * (ApiResponseParser, ItemFactory).
 */
data class ViewState(val first: Any?, val second: Any?, val third: Any?)

/** Paged data of any item type (kind 16's value). */
typealias AnyPagingData = androidx.paging.PagingData<*>

/** Kind 10: the free-up-space model's state holder (its lazily made FreeUpSpaceViewState). */
val FreeUpSpaceViewModel.uiState: kotlin.Lazy<*>
    get() = backupTasksLazy

/*
 * Kind 5: camera availability events (camera-pipe's camera status monitor). Available and
 * unavailable events become the monitor's status; a reset is signalled on its event stream.
 */
sealed class CameraEvent

/**
 * Only events for the monitor's own camera are built, since the callback flow filters by cameraId
 * before sending.
 */
class AvailableEvent(@JvmField val cameraId: String) : CameraEvent()

class UnavailableEvent(@JvmField val cameraId: String) : CameraEvent()

/**
 * A single object without an id: the priorities change it stands for is not tied to one camera.
 */
object ResetEvent : CameraEvent()

/** The monitor's status, under the name kind 5 reads it by. */
@Suppress("UNCHECKED_CAST")
val CameraAvailabilityMonitor.events: MutableStateFlow<Any?>
    get() = statusFlow as MutableStateFlow<Any?>

/** The monitor's event stream, where kind 5 signals a reset. */
@Suppress("UNCHECKED_CAST")
val CameraAvailabilityMonitor.resetSignal: MutableSharedFlow<Any?>
    get() = eventChannel as MutableSharedFlow<Any?>

/** Signals [value] to the stream's current collectors without waiting. */
fun MutableSharedFlow<Any?>.dispatch(value: Any?) {
    /**
     * tryEmit never suspends, and its Boolean result is not used, so a value that the flow's
     * buffer cannot take is simply not emitted.
     */
    tryEmit(value)
}

/**
 * Diffs [oldList] against [newList] with the differ's item callback off the main thread, then
 * on the main thread applies the result, unless a newer list was submitted meanwhile (the
 * differ's generation moved on).
 */
class DiffRunnable(
    private val differ: ListDiffer,
    private val oldList: List<*>,
    private val newList: List<*>,
    private val generation: Int,
    private val commitCallback: Runnable?,
) : Runnable {
    /**
     * calculateDiff runs on whatever thread executes this runnable, with move detection left at
     * its default (on).
     */
    override fun run() {
        // The differ's callback is typed for its own items; it is reused unchecked as
        // ItemCallback<Any> and only ever gets non-null pairs, because null pairs are settled
        // below.
        @Suppress("UNCHECKED_CAST")
        val itemCallback = differ.config.diffCallback as DiffUtil.ItemCallback<Any>
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Two nulls count as the same item, a null and a non-null never do, and only
                // non-null pairs are passed to the item callback.
                return if (oldItem != null && newItem != null) {
                    itemCallback.areItemsTheSame(oldItem, newItem)
                } else {
                    oldItem == null && newItem == null
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                if (oldItem != null && newItem != null) {
                    return itemCallback.areContentsTheSame(oldItem, newItem)
                }
                if (oldItem == null && newItem == null) {
                    return true
                }
                // DiffUtil asks about contents only for pairs that areItemsTheSame accepted, which
                // are both null or both non-null, so a mixed pair cannot reach this point.
                throw AssertionError()
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                if (oldItem != null && newItem != null) {
                    return itemCallback.getChangePayload(oldItem, newItem)
                }
                // A payload is asked for only when the contents differ, and two nulls always have
                // equal contents, so only non-null pairs arrive here.
                throw AssertionError()
            }
        })
        // The list fields and the update callback are touched only on the main looper's thread,
        // never on the diffing thread.
        MainThread.handler.post {
            // A newer submit moves differ.generation past the value captured here, and this stale
            // result is then dropped. Example: lists submitted as generations 4 and 5, with the
            // diff for 4 finishing last: it sees 5 and changes nothing.
            if (differ.generation == generation) {
                // The list is replaced before the updates are dispatched, so anything notified of
                // the changes already reads the new list; onListChanged comes last and is handed
                // commitCallback.
                differ.list = newList
                differ.readOnlyList = java.util.Collections.unmodifiableList(newList)
                result.dispatchUpdatesTo(differ.updateCallback)
                differ.onListChanged(commitCallback)
            }
        }
    }

    /**
     * A Kotlin object is created on first access, so one Handler on the main looper is made on the
     * first post and then shared by every DiffRunnable.
     */
    private object MainThread {
        val handler = Handler(Looper.getMainLooper())
    }
}

/** Kind 15: completed once with Unit. */
typealias UnitCompletion = kotlinx.coroutines.CompletableDeferred<kotlin.Unit>

/** Kind 8: a data store that is refreshed while its state is not a success. */
interface RefreshableStore {
    val state: StoreState

    fun refresh(force: Boolean)
}

interface StoreState {
    fun current(): Any?
}

/** Kind 14: something holding the channel paging messages are sent to. */
interface MessageChannelHolder {
    val channel: SendChannel<PagingMessage>
}

/*
 * Kind 13: the volume-removal screen. Its model polls the removal progress; when the removal is
 * over the app reconnects to the NAS with the stored login (ReconnectTask.navigateToMain).
 */
fun NasRemoveVolumeActivity.removeViewModel(): ConnectionSession = getViewModel()

/** The model's polling job (the P2pRequest job onCreate launches). */
val ConnectionSession.pollingJob: Job?
    get() = navController

/** The status screens' navigator: the reconnect helper of BaseNasStatusActivity. */
fun NasRemoveVolumeActivity.navigator(): ReconnectTask = getLazyHelper()

/** Goes back to the main screen with [login], or to the login screen without one. */
fun ReconnectTask.navigate(context: Context, login: NasLoginInfoEntity?) {
    navigateToMain(context, login)
}

/**
 * The OK action of kind 13's error dialog on the volume-removal screen: the app reconnects to the
 * NAS with the stored login (the same way out as a finished removal).
 */
class VolumeErrorAction(private val kind: Int, private val activity: NasRemoveVolumeActivity) :
    android.content.DialogInterface.OnClickListener {
    /**
     * Every button leads the same way. AppConfig.loginInfo is read at click time, and a null login
     * sends the user to the login screen.
     */
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        activity.navigator().navigate(activity, AppConfig.loginInfo)
    }
}

/*
 * Kind 4 (runSequentially): an update goes first to a screen state, then to a presenter that
 * renders it. Nothing launches kind 4; SuspendDispatchHandler imports these under the
 * names its body uses (SourceWrapper, ScreenState, StatePresenter mean other classes elsewhere).
 */
interface UpdatePipeline {
    val state: Any?
    val presenter: Any?
}

interface UpdateState {
    fun dispatch(task: UpdateTask)
}

interface UpdatePresenter {
    fun present(task: UpdateTask)
}

/*
 * Kind 12: the face-group merge sheet. Its merge and cancel buttons are ViewClickDispatcher kinds
 * 2 (merge the selected groups under the entered name) and 3 (rename / close), whose target is the
 * sheet, MediaSession (also SuspendTaskLambda3 kind 28); SuspendDispatchHandler imports the two
 * under the names kind 12 uses (FaceGroupMergeFragment, IndexedClickListener).
 */

/** The scope the merge sheet's collector is built with (not kept). */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope

/**
 * The session presenter's phase under the name DelayedStateCheck reads (AppConfig.login sets it
 * to 0 with the session's target; phase 3 resets the target at once).
 */
val StatePresenter.phase: Int
    get() = state

/**
 * A session's initial login: none (a new SessionHolder monitors no login until initialize).
 * DelayedStateCheck resets the session to it when the keep-alive presenter reaches phase 3.
 */
val SessionHolder.initialValue: com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity?
    get() = null

/** Resets the session (monitoring and refresh login stop) and gives it [login] as its login. */
fun SessionHolder.reset(login: com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity?) {
    // Reset comes first, so the session restarts from a cleared state and then holds the given
    // login, which may be null as with initialValue.
    reset()
    loginInfo = login
}
