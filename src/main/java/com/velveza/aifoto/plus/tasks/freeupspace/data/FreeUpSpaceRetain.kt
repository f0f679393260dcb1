/*
 * Moves the backup tasks of the given timeline items from the normal list of backed-up files to
 * the retained list. The move happens both in the database and in the repository's emitted state,
 * and the callback then runs on the main thread.
 */
package com.velveza.aifoto.plus.tasks.freeupspace.data

import android.content.Context
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SyncTask
import unnamed.TimelineItem
import unnamed.TimelineMediaItem

/**
 * The body of setTaskToRetain: each item's backup task gets the retain status
 * ("ACCESS_STATUS_SUCCESS_RETAIN", the status the scan lists as retained) and is saved, moves from
 * the normal list to the retained one, the new state is emitted, and [callback] runs on the main
 * thread.
 */
internal suspend fun FreeUpSpaceRepository.setTaskToRetainBody(
    tasks: List<TimelineItem>,
    context: Context,
    callback: SyncTask,
) {
    val store = FileAccessDatabase.getDao(context)
    val state = freeUpSpaceBackupState.value
    // Copies, so the lists of the state being replaced are not changed; the task objects
    // themselves are shared, so their status changes in both states.
    val normal: MutableList<BackupTaskEntity> = state.successFiles.toMutableList()
    val retain: MutableList<BackupTaskEntity> = state.successRetainFiles.toMutableList()
    for (item in tasks) {
        val task = (item as TimelineMediaItem).backupTask
        task.status = "ACCESS_STATUS_SUCCESS_RETAIN"
        store.update(task)
        // Removes one element equal to the task, and a task already in the retained list is not
        // added twice.
        normal.remove(task)
        if (!retain.contains(task)) {
            retain.add(task)
        }
    }
    // Emitted once, after all items are processed, so collectors see a single change.
    emitFreeUpSpaceBackupState(normal = normal, retain = retain)
    withContext(Dispatchers.Main) {
        callback.onComplete()
    }
}
