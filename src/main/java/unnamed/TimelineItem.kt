/*
 * Base of the backup timeline's rows. The constructor's key is stored twice, as key and as
 * groupKey, so both always hold the same text. TimelineMediaItem adds the backup task, which task,
 * backupTask and backupTaskEntity all return as the same object.
 */
package unnamed

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity

/**
 * A row of the backed-up media timeline: either a group header ([TimelineHeaderItem]) or one
 * backed-up file ([TimelineMediaItem]). [key] (also read as [groupKey]) is the group the row belongs
 * to; the adapter keeps its selection per group key.
 */
abstract class TimelineItem(key: String) {

    @JvmField
    val key: String = key

    @JvmField
    val groupKey: String = key

    /** The media row under its Kotlin name (`TimelineItem.Task`). */
    typealias Task = TimelineMediaItem
}

/** One backed-up file of the group [key]. */
class TimelineMediaItem(key: String, task: BackupTaskEntity) : TimelineItem(key) {

    @JvmField
    val task: BackupTaskEntity = task

    val backupTask: BackupTaskEntity
        get() = task

    val backupTaskEntity: BackupTaskEntity
        get() = task
}
