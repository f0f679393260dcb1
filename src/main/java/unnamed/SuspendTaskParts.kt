/*
 * Gives existing app types the names and calls the task code expects: aliases for the share
 * runner, connection-lost handler, status model and result types, two observers() adapters, and
 * one interface joining a pointer-input scope with its handler.
 */
package unnamed

/** The share-task manager (SuspendTask kind 0 tells its listeners about a share task). */
typealias ShareTaskManager = ShareTaskRunner

/** The listeners of share tasks, under the name SuspendTask calls them by. */
fun ShareTaskRunner.observers(): MutableList<TaskEventListener> = getTaskList()

/** The listeners of upload tasks, under the name SuspendTask calls them by. */
fun UploadTaskManager.observers(): MutableList<TaskEventListener> = observers

/** The connection-lost handler whose interrupt follow-up SuspendTask kind 4 runs in a child scope. */
typealias ScopeOwner = ConnectionLostState

/**
 * A suspending pointer-input node (Compose's SuspendingPointerInputModifierNode): the scope its
 * event handler runs in (SuspendTask kind 7).
 */
interface ActionHost : androidx.compose.ui.input.pointer.PointerInputScope {
    /**
     * A block can read the event handler off the same object it uses as its PointerInputScope.
     */
    val pointerInputEventHandler: androidx.compose.ui.input.pointer.PointerInputEventHandler
}

/**
 * SuspendTask kind 13's target: the backup status model both launchers pass (CallbackDispatcher2.notifyChanged,
 * ViewModelHost's first load).
 */
typealias StatusChecker = BackupStatusModel

/** The two outcomes SuspendTask kind 13 tells apart: the app's success and failure results. */
typealias CallSuccess = ConnectionResultSuccess
typealias CallFailure = ApiResult
