package unnamed

import com.velveza.library.asustorfileaccess.kt.database.entity.ShareTaskEntity

// The share task events ShareTaskNotifier sends to the task listeners: the share task ([task]) with
// the error code and message of the step that stopped it, as the task card's events.

/** The share task failed with [errorCode] (ShareTaskRunner's failure step). */
class ShareEvent0(errorCode: Int, entity: ShareTaskEntity?, @JvmField val message: String?) : TaskFailed(entity, errorCode)

/** The share tasks were all paused with [errorCode]; this one waits to run again. */
class ShareEvent1(errorCode: Int, entity: ShareTaskEntity?, @JvmField val message: String?) : TaskAborted(entity, errorCode)

/** The share task waits for a new login ([errorCode]) and is retried after it. */
class ShareEvent2(errorCode: Int, entity: ShareTaskEntity?, @JvmField val message: String?) : TaskSuspended(entity, errorCode)
