/*
 * Reacts to queue-level and per-task transfer events by updating whichever target it was built
 * with: a Context for upload notifications, a task detail activity, a card view model or a share
 * progress holder. The integer type chosen at construction decides how target is cast, so a type
 * that does not match its target fails with a cast exception at the first event. onTaskEvent
 * handles the queue running, stopped and finished signals, while onCardEvent handles single tasks
 * being started, progressing, completed, failed, skipped, suspended or aborted. The upload
 * error-notification flags live in shared fields on ContextUtil, so every type 0 handler reads and
 * writes the same state.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.receiver.ShareReceiverActivity
import com.velveza.aifoto.plus.tasks.TaskDetailActivity
import com.velveza.aifoto.plus.tasks.state.UploadCardState
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class TaskEventHandler(val type: Int, val target: Any) : TaskEventListener {

    /**
     * Type 1 ignores queue events. For types 0 and 2, an event of any class other than the three
     * queue signals throws NoWhenBranchMatchedException.
     */
    override fun onTaskEvent(event: Any?) {
        when (type) {
                0 -> {
                    val context = target as Context
                    when (event) {
                        is QueueRunning -> {
                        val msg = context.getString(R.string.tasks_uploading)
                        // Every upload notification in this handler uses the same channel string,
                        // id 1008 and upload title, and differs only in the message text.
                        NotificationHelper.show(
                            context.applicationContext,
                            "UPLOAD_NOTIFICATION_CHANNEL_ID",
                            1008, context.applicationContext.getString(R.string.upload),
                            msg,
                            "notification_task"
                        )
                        return
                    }

                    is QueueStopped -> {
                        val msg = context.getString(R.string.tasks_stop)
                        NotificationHelper.show(
                            context.applicationContext,
                            "UPLOAD_NOTIFICATION_CHANNEL_ID",
                            1008, context.applicationContext.getString(R.string.upload),
                            msg,
                            "notification_task"
                        )
                        return
                    }

                    is QueueFinished -> {
                        // Number of upload tasks that ended with status "fail"
                        val failedCount = (FileAccessDatabase.getInstance(context)
                            .runInTransaction(CallableAdapter(23, TaskStatusQuery(4, context, "fail"))) as Number)
                            .toLong()
                        // The count is read inside a database transaction and cast to Number. A
                        // zero result picks the plain all-uploaded message, and any positive count
                        // picks the some-failed message.
                        if (failedCount > 0L) {
                            val msg =
                                context.getString(R.string.tasks_all_uploaded_some_failed)
                            NotificationHelper.show(
                                context.applicationContext,
                                "UPLOAD_NOTIFICATION_CHANNEL_ID",
                                1008, context.applicationContext.getString(R.string.upload),
                                msg,
                                "notification_task"
                            )
                        } else {
                            val msg = context.getString(R.string.tasks_all_uploaded)
                            NotificationHelper.show(
                                context.applicationContext,
                                "UPLOAD_NOTIFICATION_CHANNEL_ID",
                                1008, context.applicationContext.getString(R.string.upload),
                                msg,
                                "notification_task"
                            )
                        }
                        return
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {}

            2 -> {
                val vm = target as CardViewModel
                when (event) {
                    is QueueRunning -> {
                        // A running queue sets the card to status 0 with isUploading true, while
                        // finished and stopped both set status 1 and false. The cast requires the
                        // card state to hold an UploadCardState.
                        vm.cardState.value = (vm.cardState.value as UploadCardState).copy(
                            status = 0,
                            isUploading = true
                        )
                    }

                    is QueueFinished, is QueueStopped -> {
                        vm.cardState.value = (vm.cardState.value as UploadCardState).copy(
                            status = 1,
                            isUploading = false
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val progressState = target as ShareProgressState
                when (event) {
                    is QueueFinished -> {
                        // On a finished share queue, the finish runnable is posted to the owning
                        // share activity's UI thread when a callback is attached. The counters are
                        // then reset to 1 total and 0 completed whether or not a callback exists,
                        // and every other queue event is ignored.
                        val callback = progressState.callback
                        if (callback != null) {
                            (callback.owner as ShareReceiverActivity).runOnUiThread(
                                ShareFinishRunnable(callback, 0)
                            )
                        }
                        progressState.totalCount = 1
                        progressState.completedCount = 0
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCardEvent(event: Any?) {
        when (type) {
            0 -> {
                val context = target as Context
                when (event) {
                    is TaskFailed -> {
                        // A failure notifies only when no notification has been sent since the
                        // last TaskStarted and the code differs from the last one stored. For
                        // example, error 5 with false and -1 notifies and stores true and 5. The
                        // next TaskStarted clears the flag, but a second error 5 stays silent
                        // because the code matches. A TaskCompleted then sets the code back to -1,
                        // after which error 5 notifies again.
                        val errorCode = event.errorCode
                        // Notify only once per error code until the next task starts
                        if (!ContextUtil.errorNotified && ContextUtil.lastErrorCode != errorCode) {
                            val msg = SpanLabelFormatter.getMessage(
                                context.applicationContext,
                                errorCode
                            )
                            NotificationHelper.show(
                                context.applicationContext.applicationContext,
                                "UPLOAD_NOTIFICATION_CHANNEL_ID",
                                1008,
                                context.applicationContext.applicationContext.getString(R.string.upload),
                                msg,
                                "notification_task"
                            )
                            ContextUtil.errorNotified = true
                            ContextUtil.lastErrorCode = errorCode
                        }
                        return
                    }

                    is TaskCompleted -> {
                        ContextUtil.lastErrorCode = -1
                        return
                    }

                    is TaskStarted -> {
                        ContextUtil.errorNotified = false
                        return
                    }

                    is TaskSkipped, is TaskSuspended, is TaskAborted, is TaskProgress -> return
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                val activity = target as TaskDetailActivity
                when (event) {
                    is TaskProgress -> {
                        // Progress is always drawn into the view holder at adapter position 0, so
                        // the running task must be in the first row. If that row is not laid out,
                        // the holder passed is null.
                        val section = activity.taskAdapter
                        section.updateProgress(activity.taskList.findViewHolderForAdapterPosition(0), event.progress)
                        return
                    }

                    is TaskStarted -> {
                        val progressSection = activity.taskAdapter
                        progressSection.updateProgress(activity.taskList.findViewHolderForAdapterPosition(0), 0)
                        return
                    }

                    is TaskCompleted -> {
                        // Counts are refreshed first. A list filtered by "wait" is then reloaded
                        // in full, a "success" list appends the completed task, and a "fail" list
                        // is left as it is.
                        activity.refreshCount()
                        if (activity.taskStatus.equals("wait", ignoreCase = true)) {
                            activity.taskAdapter.reload()
                        } else if (activity.taskStatus.equals("success", ignoreCase = true)) {
                            activity.taskAdapter.addTask(event.task)
                        }
                        return
                    }

                    is TaskFailed -> {
                        // Failures follow the same pattern, appending the task only to a list
                        // filtered by "fail".
                        activity.refreshCount()
                        if (activity.taskStatus.equals("wait", ignoreCase = true)) {
                            activity.taskAdapter.reload()
                            return
                        } else if (activity.taskStatus.equals("fail", ignoreCase = true)) {
                            activity.taskAdapter.addTask(event.task)
                        }
                        return
                    }

                    else -> return
                }
            }

            2 -> {
                val vm = target as CardViewModel
                when (event) {
                    is TaskStarted -> {
                        // Each per-task update first checks that the card's current task has the
                        // same uId as the event's task. Events for other tasks leave the card
                        // untouched, and a card with no entity ignores them all.
                        val entity = (vm.cardState.value as UploadCardState).uploadTaskEntity
                        if (entity != null && entity.uId == (event.task as UploadTaskEntity).uId) {
                            // A start stores the event's entity, resets progress to 0, sets
                            // errorCode to -1 and clears the hint.
                            vm.cardState.value = (vm.cardState.value as UploadCardState).copy(
                                status = 0,
                                uploadTaskEntity = event.task as UploadTaskEntity,
                                currentProgress = 0,
                                errorCode = -1,
                                hint = ""
                            )
                        }
                        return
                    }

                    is TaskProgress -> {
                        val entity = (vm.cardState.value as UploadCardState).uploadTaskEntity
                        if (entity != null && entity.uId == (event.task as UploadTaskEntity).uId) {
                            // Progress keeps status 0 and sets isUploading to false while updating
                            // only the progress value.
                            vm.cardState.value = (vm.cardState.value as UploadCardState).copy(
                                status = 0,
                                currentProgress = event.progress,
                                isUploading = false
                            )
                        }
                        return
                    }

                    is TaskAborted -> {
                        val entity = (vm.cardState.value as UploadCardState).uploadTaskEntity
                        if (entity != null && entity.uId == (event.task as UploadTaskEntity).uId) {
                            // An abort sets status 1 with isUploading false, and the hint is the
                            // message mapped from the event's error code.
                            vm.cardState.value = (vm.cardState.value as UploadCardState).copy(
                                status = 1,
                                isUploading = false,
                                errorCode = event.errorCode,
                                hint = SpanLabelFormatter.getMessage(vm.getApplication<Application>(), event.errorCode)
                            )
                        }
                        return
                    }

                    is TaskSuspended -> {
                        val entity = (vm.cardState.value as UploadCardState).uploadTaskEntity
                        if (entity != null && entity.uId == (event.task as UploadTaskEntity).uId) {
                            // A suspension sets status 2 and keeps isUploading true, with the
                            // error code and mapped message stored the same way as for an abort.
                            vm.cardState.value = (vm.cardState.value as UploadCardState).copy(
                                status = 2,
                                isUploading = true,
                                errorCode = event.errorCode,
                                hint = SpanLabelFormatter.getMessage(vm.getApplication<Application>(), event.errorCode)
                            )
                        }
                        return
                    }

                    is TaskFailed, is TaskSkipped, is TaskCompleted -> {
                        val entity = (vm.cardState.value as UploadCardState).uploadTaskEntity
                        if (entity != null && entity.uId == (event.task as UploadTaskEntity).uId) {
                            val application = vm.getApplication<Application>()
                            // When the shown task fails, is skipped or completes, another upload
                            // entity is fetched in a transaction. If one exists, the card switches
                            // to it with progress, error code and hint reset; if none exists, the
                            // card keeps the finished task.
                            val entity2 = FileAccessDatabase.getInstance(application)
                                .runInTransaction(CallableAdapter(23, LoopTaskArgs(
                                    application,
                                    3
                                ))) as UploadTaskEntity?
                            if (entity2 != null) {
                                vm.cardState.value = (vm.cardState.value as UploadCardState).copy(
                                    status = 0,
                                    uploadTaskEntity = entity2,
                                    currentProgress = 0,
                                    errorCode = -1,
                                    hint = ""
                                )
                            }
                        }
                        // This IO coroutine on the view model's scope is launched for every
                        // terminal event, including events whose task was not the one on the card.
                        vm.viewModelScope.launch(
                            Dispatchers.IO,
                            block = SuspendTaskLambda2(28, vm, null)
                        )
                        return
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val progressState = target as ShareProgressState
                when (event) {
                    is TaskCompleted -> {
                        // completedCount is incremented before it is read, so the first completion
                        // reports 1 of totalCount. The counter advances even when no callback is
                        // attached.
                        val completed = ++progressState.completedCount
                        val callback = progressState.callback
                        if (callback != null) {
                            val total = progressState.totalCount
                            (callback.owner as ShareReceiverActivity).runOnUiThread(
                                ShareProgressRunnable(
                                    callback,
                                    completed,
                                    total,
                                    0
                                )
                            )
                            return
                        }
                        return
                    }

                    is TaskFailed -> {
                        val errorCode = event.errorCode
                        // Failed and aborted tasks both pass only the error code to the callback,
                        // do nothing when there is no callback, and leave the completed counter
                        // unchanged.
                        progressState.callback?.onError(errorCode)
                        return
                    }

                    is TaskAborted -> {
                        val errorCode = event.errorCode
                        progressState.callback?.onError(errorCode)
                        return
                    }

                    else -> return
                }
            }
        }
    }
}
