/*
 * Glue between the upload and share machinery and their screens. A copy overload renames
 * UploadCardState's fields for the queue's listeners. LoopTaskArgs picks the next upload task from
 * ResultCounter's query. The ShareReceiverHolder helpers and runnables write progress, errors and
 * the finish into ShareReceiverActivity. The adapter extensions let TaskEventHandler grow, refresh
 * or reload a TaskListAdapter's list in place.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity
import com.velveza.aifoto.plus.tasks.state.UploadCardState
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity
import java.util.concurrent.Callable

/**
 * The card-state copy under the names the upload queue's listeners use: status is the status
 * button state, currentProgress the progress, hint the error message and isUploading the
 * indeterminate progress (shown while running or suspended, hidden once progress is reported).
 */
fun UploadCardState.copy(
    status: Int = this.statusButtonState,
    uploadTaskEntity: UploadTaskEntity? = this.uploadTaskEntity,
    currentProgress: Int = this.progress,
    errorCode: Int = this.errorCode,
    hint: String = this.errorMessage,
    isUploading: Boolean = this.showIndeterminateProgress
): UploadCardState = copy(
    statusButtonState = status,
    uploadTaskEntity = uploadTaskEntity,
    progress = currentProgress,
    errorCode = errorCode,
    errorMessage = hint,
    showIndeterminateProgress = isUploading
)

/**
 * The next upload task the card should show, run as a database task: the oldest upload task that
 * is still waiting (kind 3; other kinds: the oldest failed one), or null when there is none.
 */
class LoopTaskArgs(private val context: Context, private val kind: Int) : () -> Any?, Callable<Any?> {

    override fun invoke(): Any? {
        // Kind 3 selects "wait". Every other kind, for example 0, selects "fail".
        val status = if (kind == 3) "wait" else "fail"
        // A null result and an empty list both end in null from firstOrNull. Otherwise the first
        // row is returned, and it must be an UploadTaskEntity or the cast throws.
        val tasks = ResultCounter(5, context, status).invoke() as List<*>?
        return tasks?.firstOrNull() as UploadTaskEntity?
    }

    // Delegating to invoke lets the same object run as a Kotlin function or be submitted to an
    // executor as a Callable.
    override fun call(): Any? = invoke()
}

/** The share screen that a progress callback (ShareReceiverHolder kind 14) belongs to. */
val ShareReceiverHolder.owner: Any?
    get() = payload

/** A queued shared file failed: the share screen shows the error in its progress dialog. */
fun ShareReceiverHolder.onError(errorCode: Int) {
    // The holder's payload must be a ShareReceiverActivity, or the cast throws.
    val activity = owner as ShareReceiverActivity
    // Views may only be changed on the main thread, so the text is posted there whichever thread
    // reports the error.
    activity.runOnUiThread {
        // When progressMessage is null, nothing is shown and no error is raised.
        activity.progressMessage?.text = SpanLabelFormatter.getMessage(activity, errorCode)
    }
}

/** Every shared file was handled: the progress dialog closes and the share screen finishes. */
class ShareFinishRunnable(private val callback: ShareReceiverHolder, private val kind: Int) : Runnable {
    override fun run() {
        // Same cast rule as onError. If loadingDialog is null, the dismiss is skipped and finish
        // still runs.
        val activity = callback.owner as ShareReceiverActivity
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        activity.loadingDialog?.dismiss()
        activity.finish()
    }
}

/** One more shared file was uploaded: the progress dialog shows "completed / total". */
class ShareProgressRunnable(
    private val callback: ShareReceiverHolder,
    private val completed: Int,
    private val total: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        val activity = callback.owner as ShareReceiverActivity
        // The text is set directly without runOnUiThread, so whoever posts this runnable must run
        // it on the main thread. Example: completed 2, total 5 shows "2 / 5".
        activity.progressMessage?.text = "$completed / $total"
    }
}

// The task list of TaskDetailActivity (a TaskListAdapter in mode 2: upload tasks in an ArrayList),
// as TaskEventHandler (type 1) updates it.

/** The first row's progress bar shows [progress] percent (nothing when that row is not on screen). */
fun RecyclerView.Adapter<*>.updateProgress(holder: RecyclerView.ViewHolder?, progress: Int) {
    // A null holder returns at once. A non-null holder of another type makes the cast throw.
    val row = holder as UploadTaskViewHolder? ?: return
    // Example: progress 40 fills the bar to 40.
    row.binding.progress.progress = progress
}

/** A task that reached this list's status is appended as the last row. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.Adapter<*>.addTask(task: Any?) {
    val adapter = this as TaskListAdapter
    // The items list must be an ArrayList of TaskEntity. reload keeps that true by always storing
    // an ArrayList.
    var list = adapter.items as ArrayList<TaskEntity>?
    if (list == null) {
        // An adapter with no list yet gets a fresh one before the add, so the first task is never
        // dropped.
        list = ArrayList()
        adapter.items = list
    }
    list.add(task as TaskEntity)
    // Only the new last index is notified, so existing rows are not rebound. Example: 3 rows, add
    // one, size 4, row 3 inserted.
    notifyItemInserted(list.size - 1)
}

/**
 * The waiting list is read again from the upload table (its tasks with status "wait", oldest
 * first), since a finished task has left the queue. The context is the list's RecyclerView, which
 * a mode-2 adapter keeps as its listener once attached.
 */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.Adapter<*>.reload() {
    val adapter = this as TaskListAdapter
    // Before the list is attached, listener is null and the reload is skipped, leaving items
    // untouched.
    val recyclerView = adapter.listener as RecyclerView? ?: return
    // Uses the same query as LoopTaskArgs kind 3, but keeps every waiting task instead of just the
    // first.
    val tasks = ResultCounter(5, recyclerView.context, "wait").invoke() as List<TaskEntity>?
    adapter.items = ArrayList(tasks ?: emptyList())
    // Rows can disappear or shift position, so the whole list is rebound rather than single items.
    notifyDataSetChanged()
}
