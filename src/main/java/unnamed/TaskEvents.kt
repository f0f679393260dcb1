package unnamed

/*
 * The events of the upload queue and of its tasks that the task listeners receive: queue-level
 * events through onTaskEvent, per-task events (with the task entity) through onCardEvent.
 */

/** A per-task event: the task entity it concerns (a listener may handle several kinds alike). */
abstract class TaskCardEvent(@JvmField val task: Any?)

/** The upload queue has started running its tasks. */
class QueueRunning

/** The upload queue was stopped before its end. */
class QueueStopped

/** The upload queue has run all its tasks. */
class QueueFinished

/** [task] has started. */
class TaskStarted(task: Any?) : TaskCardEvent(task)

/** [task] has sent [progress] percent of its file. */
class TaskProgress(task: Any?, @JvmField val progress: Int) : TaskCardEvent(task)

/** [task] has been sent. */
class TaskCompleted(task: Any?) : TaskCardEvent(task)

/** [task] ended with the error [errorCode]. */
open class TaskFailed(task: Any?, @JvmField val errorCode: Int) : TaskCardEvent(task)

/** [task] was skipped (its file needed no upload). */
class TaskSkipped(task: Any?) : TaskCardEvent(task)

/** [task] was paused with the error [errorCode] and will be retried. */
open class TaskSuspended(task: Any?, @JvmField val errorCode: Int) : TaskCardEvent(task)

/** [task] was aborted with the error [errorCode]. */
open class TaskAborted(task: Any?, @JvmField val errorCode: Int) : TaskCardEvent(task)
