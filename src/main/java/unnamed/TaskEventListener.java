/*
 * Gathers every callback the transfer task managers can send into one interface whose methods all
 * default to empty bodies, so an implementer overrides only the callbacks of its kind of task and
 * every other call is ignored. The generic callbacks take Object, so an override must cast the
 * event or task to the type its sender passes.
 */
package unnamed;

/**
 * Listener of the transfer tasks (backup, upload, share, download). The task managers call the
 * callbacks of their kind of task; a listener overrides those it cares about, the others do
 * nothing.
 */
public interface TaskEventListener {
    /** A state change of a task (queued, started, progress, finished, stopped...). */
    default void onTaskEvent(Object event) {
    }

    /** A task event sent by the share and backup notifiers. */
    default void onEvent(Object event) {
    }

    /** Progress of the running transfer. */
    default void onProgressUpdate(Object progress) {
    }

    /** A change of the backup's state (progress, reset) as the backup notifier sends it. */
    default void onStateChanged(AppEvent event) {
    }

    /** The backup session started, stopped or completed. */
    default void onBackupEvent(BackupEvent event) {
    }

    /** A change of a task card of the tasks tab. */
    default void onCardEvent(Object event) {
    }

    // Backup tasks (BackupTaskCoordinator).

    default void onBackupStart() {
    }

    default void onTaskStart(Object task) {
    }

    default void onBackupFinish() {
    }

    default void onProgress(Object task, int requestId) {
    }

    default void onTaskSuccess(Object task) {
    }

    /**
     * Failed, waiting, verify-required and removed tasks share one (task, errorCode, errorMessage)
     * shape, so a listener can send several of them to the same handling code.
     */
    default void onTaskFailed(Object task, int errorCode, String errorMessage) {
    }

    default void onTaskWaiting(Object task, int errorCode, String errorMessage) {
    }

    default void onVerifyRequired(Object task, int errorCode, String errorMessage) {
    }

    default void onTaskRemoved(Object task, int errorCode, String errorMessage) {
    }

    // Upload tasks (UploadTaskManager).

    default void onTransferPreparation(Object task) {
    }

    default void onTransferProgress(Object task) {
    }

    default void onTransferCancelled(Object task) {
    }

    default void onTransferFinished(Object task) {
    }

    /**
     * onTransferFailed and onTaskPending take the same three arguments as the backup error
     * callbacks above.
     */
    default void onTransferFailed(Object task, int errorCode, String errorMessage) {
    }

    default void onTaskPending(Object task, int errorCode, String errorMessage) {
    }

    default void onTaskRetrying(Object task) {
    }

    default void onStorageIsFull(Object task) {
    }

    /**
     * This callback and onTransferAllCompleted carry no task, so an override cannot tell from its
     * arguments which task they concern.
     */
    default void onTransferPaused() {
    }

    default void onTransferAllCompleted() {
    }
}
