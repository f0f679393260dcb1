/*
 * The status kind arrives as a plain Int, and the whole TaskEntity travels with it.
 */
package unnamed

import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity

/**
 * Told by a transfer about each status change of its task (an [UploadStatus] kind).
 */
interface TaskStatusListener {
    fun onTaskStatusChanged(entity: TaskEntity, statusType: Int)
}
