package unnamed

/*
 * The events of the upload queue and of its tasks that the task listeners receive: queue-level
 * events through onTaskEvent, per-task events (with the task entity) through onCardEvent.
 */

/** The upload queue has started running its tasks. */
class QueueRunning

/** The upload queue was stopped before its end. */
class QueueStopped

/** The upload queue has run all its tasks. */
class QueueFinished

/** [task] has started. */
class TaskStarted(@JvmField val task: Any?)

/** [task] has sent [progress] percent of its file. */
class TaskProgress(@JvmField val task: Any?, @JvmField val progress: Int)

/** [task] has been sent. */
class TaskCompleted(@JvmField val task: Any?)

/** [task] ended with the error [errorCode]. */
class TaskFailed(@JvmField val task: Any?, @JvmField val errorCode: Int)

/** [task] was skipped (its file needed no upload). */
class TaskSkipped(@JvmField val task: Any?)

/** [task] was paused with the error [errorCode] and will be retried. */
class TaskSuspended(@JvmField val task: Any?, @JvmField val errorCode: Int)

/** [task] was aborted with the error [errorCode]. */
class TaskAborted(@JvmField val task: Any?, @JvmField val errorCode: Int)
