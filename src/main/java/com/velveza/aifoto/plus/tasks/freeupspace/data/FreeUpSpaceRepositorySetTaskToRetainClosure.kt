/*
 * Marks each selected timeline task as retained. It removes the task's backup entity from
 * FreeUpSpaceRepository.mSuccessFiles, sets its status, and adds it to mSuccessRetainFiles. When a
 * context exists it also saves the change. It then republishes the free-up-space state and
 * notifies the callback on the main thread.
 */
package com.velveza.aifoto.plus.tasks.freeupspace.data

import android.content.Context
import unnamed.TimelineItem
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SyncTask

/**
 * 將有選取的檔案設定成保留，不會被該功能清除
 * @param tasks 要設定的Task檔案
 * @param context context
 * @param callback SyncTask
 */
class FreeUpSpaceRepositorySetTaskToRetainClosure(
    private val tasks: List<TimelineItem>,
    private val context: Context?,
    private val callback: SyncTask
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        tasks.forEach {
            // Every item must be a TimelineItem.Task; any other subtype throws ClassCastException
            // here.
            val task = (it as TimelineItem.Task).backupTaskEntity
            FreeUpSpaceRepository.mSuccessFiles.remove(task)
            task.status = "ACCESS_STATUS_SUCCESS_RETAIN"
            FreeUpSpaceRepository.mSuccessRetainFiles.add(task)
            // Without a context, the in-memory lists still change but nothing is written to the
            // database.
            context?:return@forEach
            FileAccessDatabase.getInstance(context).runInTransaction<Int> {
                FileAccessDatabase.getInstance(context).backupTaskDao().update(task)
            }
        }
        FreeUpSpaceRepository.emitFreeUpSpaceBackupState()
        withContext(Dispatchers.Main) {
            callback.onComplete()
        }
    }
}
