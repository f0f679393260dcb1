/*
 * Keeps a published picture of backed-up files that can be freed from the device, split into a
 * normal list and a retain list, exposed through a StateFlow. Each public operation launches a
 * coroutine on an IO scope and runs under one mutex, so the shared lists are changed by one
 * operation at a time. loadBackupSuccessList reads every database entry, drops entries whose file
 * is gone, sorts the rest by status and emits progress along the way. The clear and remove
 * operations change the database first, then the shared lists, then emit the new state.
 */
package com.velveza.aifoto.plus.tasks.freeupspace.data

import android.content.Context
import android.net.Uri
import android.os.Build
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ContentUriChecker
import unnamed.SyncTask
import unnamed.TimelineItem
import unnamed.awaitFileTask
import java.io.File

object FreeUpSpaceRepository {
    /**
     * Holds the running load, so a second loadBackupSuccessList call returns at once while the
     * first is still active.
     */
    private var mPreparingResourcesJob: Job? = null

    /**
     * Because this is a SupervisorJob, one failed launch does not cancel the scope, and later
     * calls can still launch.
     */
    private val scopeJob = SupervisorJob()
    private val scope = CoroutineScope(scopeJob + Dispatchers.IO)

    /**
     * The operations below run one at a time, so the shared lists are never changed by two IO
     * threads at once.
     */
    private val lock = Mutex()
    private val mFreeUpSpaceBackupState by lazy { MutableStateFlow(FreeUpSpaceBackupState()) }
    val freeUpSpaceBackupState: StateFlow<FreeUpSpaceBackupState> = mFreeUpSpaceBackupState

    /**
     * 共用的 成功備份的資料
     */
    internal var mSuccessFiles = mutableListOf<BackupTaskEntity>()

    /**
     * 共用的 需要保留的成功備份的資料
     */
    internal var mSuccessRetainFiles = mutableListOf<BackupTaskEntity>()

    private fun checkFileExist(context: Context, path: String): Boolean {
        return if (path.startsWith("content://")) {
            ContentUriChecker.exists(context, Uri.parse(path))
        } else {
            File(path).exists()
        }
    }

    /**
     * Entries with no path are skipped. A database row is deleted only when the file itself was
     * deleted, meaning the resolver reported at least one deleted row or File.delete returned
     * true, so a failed deletion keeps its row.
     */
    private fun deleteBackupFiles(context: Context, files: List<BackupTaskEntity>) {
        for (file in files) {
            val path = file.path ?: continue
            if (path.startsWith("content://")) {
                val uri = Uri.parse(path)
                val deleteCount = context.contentResolver.delete(uri, null, null)
                if (deleteCount > 0) {
                    FileAccessDatabase.getDao(context)
                        .delete(context, file)
                }
                continue
            }
            File(path).run {
                if (!exists() || !delete()) {
                    return@run
                }
                FileAccessDatabase.getDao(context).delete(context, file)
            }
        }
    }

    /**
     * The defaults are the current shared lists, so a call with only progress republishes them.
     * The shared lists are replaced with copies, so later clear or remove calls on them do not
     * change the lists held by the emitted state.
     */
    suspend fun emitFreeUpSpaceBackupState(
        normal: List<BackupTaskEntity> = mSuccessFiles,
        retain: List<BackupTaskEntity> = mSuccessRetainFiles,
        progress: Int = 0
    ) {
        val state =
            mFreeUpSpaceBackupState.value.copy(normal, retain, progress)
        mSuccessFiles = normal.toMutableList()
        mSuccessRetainFiles = retain.toMutableList()
        mFreeUpSpaceBackupState.emit(state)
    }

    fun clearAllBackupSuccessFiles(context: Context, isRetain: Boolean) {
        scope.launch {
            lock.withLock {
                // Android 10 and lower delete the files from storage. Later versions only call the
                // DAO's updateStatus with the status names that the load step sorts into the
                // chosen list.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    deleteBackupFiles(context, if (isRetain) mSuccessRetainFiles else mSuccessFiles)
                } else {
                    if (isRetain) {
                        FileAccessDatabase.getDao(context)
                            .updateStatus(context, "ACCESS_STATUS_SUCCESS_RETAIN")
                    } else {
                        FileAccessDatabase.getDao(context).updateStatus(context, "success")
                        FileAccessDatabase.getDao(context)
                            .updateStatus(context, "ACCESS_STATUS_SUCCESS_HIDDEN")
                    }
                }
                if (isRetain) {
                    mSuccessRetainFiles.clear()
                } else {
                    mSuccessFiles.clear()
                }
                // With the default arguments, this publishes the just-cleared list and resets
                // progress to 0.
                emitFreeUpSpaceBackupState()
            }
        }
    }

    fun loadBackupSuccessList(context: Context) {
        // The check runs outside the lock. A job that has finished, or was never started, lets a
        // new load begin.
        if (mPreparingResourcesJob != null && mPreparingResourcesJob?.isActive!!) {
            return
        }
        mPreparingResourcesJob = scope.launch {
            lock.withLock {
                val normalList = mutableListOf<BackupTaskEntity>()
                val retainList = mutableListOf<BackupTaskEntity>()

                val allFiles: MutableList<BackupTaskEntity> =
                    awaitFileTask(FileAccessDatabase.getDao(context)) {
                        FileAccessDatabase.getDao(context).getAllItems(context)
                    }

                val fileCount = allFiles.size
                allFiles.forEachIndexed { index, entityItem ->
                    val progress = ((index * 100).toDouble() / fileCount).toInt()
                    // These emits republish the old shared lists, because the new lists are
                    // assigned only at the end.
                    emitFreeUpSpaceBackupState(progress = progress)

                    // Entries without a path are neither deleted nor listed.
                    val path = entityItem.path ?: return@forEachIndexed
                    if (!checkFileExist(context, path)) {
                        FileAccessDatabase.getDao(context).delete(context, entityItem)
                        return@forEachIndexed
                    }

                    // Entries with any other status stay in the database but appear in neither
                    // list.
                    when (entityItem.status) {
                        "ACCESS_STATUS_SUCCESS_HIDDEN", "success" -> {
                            normalList.add(entityItem)
                        }
                        "ACCESS_STATUS_SUCCESS_RETAIN" -> {
                            retainList.add(entityItem)
                        }
                    }
                }

                // Replaces both shared lists and resets progress to 0.
                emitFreeUpSpaceBackupState(normal = normalList, retain = retainList, progress = 0)
            }
        }
    }

    /**
     * The row is deleted whether or not its file exists. List.remove drops the first equal element
     * from the chosen list.
     */
    fun removeBackupTask(context: Context, isRetain: Boolean, backupTaskEntity: BackupTaskEntity) {
        scope.launch {
            lock.withLock {
                FileAccessDatabase.getDao(context).delete(context, backupTaskEntity)
                if (isRetain) {
                    mSuccessRetainFiles.remove(backupTaskEntity)
                } else {
                    mSuccessFiles.remove(backupTaskEntity)
                }
                emitFreeUpSpaceBackupState()
            }
        }
    }

    /**
     * The database deletion is one DAO call for the whole list, followed by per-item removal from
     * the chosen shared list.
     */
    fun removeBackupTasks(context: Context, isRetain: Boolean, list: List<BackupTaskEntity>) {
        scope.launch {
            lock.withLock {
                FileAccessDatabase.getDao(context).delete(context, list)
                for (item in list) {
                    if (isRetain) {
                        mSuccessRetainFiles.remove(item)
                    } else {
                        mSuccessFiles.remove(item)
                    }
                }
                emitFreeUpSpaceBackupState()
            }
        }
    }

    /**
     * Runs under the same lock as the other operations, so it never overlaps a load, clear or
     * remove.
     */
    fun setTaskToRetain(context: Context, tasks: List<TimelineItem>, callback: SyncTask) {
        scope.launch {
            lock.withLock {
                setTaskToRetainBody(tasks, context, callback)
            }
        }
    }
}
