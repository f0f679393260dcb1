/*
 * Only a callback contract; each implementer decides how the failed task and its code reach the
 * listeners.
 */
package unnamed

import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity

/**
 * Takes a share task that could not be run, with the code of the failure, and tells the share
 * listeners.
 */
interface ShareTaskDispatcher {
    fun dispatchTask(taskEntity: TaskEntity, failureCode: Int)
}
