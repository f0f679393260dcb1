/*
 * A WorkManager coroutine job that resumes backup when pending backup tasks exist, waits five
 * seconds, then applies the backup restriction. It returns success once these steps finish.
 */
package com.velveza.aifoto.plus.backup.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase

import java.util.concurrent.Callable

import kotlinx.coroutines.delay

import unnamed.AppRegistry
import unnamed.BackupTaskQuery

class BackupRestrictionWork(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val context: Context? = applicationContext

        // Number of pending backup tasks, read inside a database transaction
        val backupTaskCount: Long = if (context == null) {
            // Without a context the count falls back to zero, so resume is skipped, but the
            // restriction step still runs.
            0L
        } else {
            val countBackupTasks = { BackupTaskQuery.countTasks(context) }
            FileAccessDatabase.getInstance(context).runInTransaction(Callable { countBackupTasks() })
        }

        if (backupTaskCount > 0) {
            AppRegistry.getInstance().resumeBackup(context)
        }

        // This suspends rather than blocks, and the restriction is applied only after the pause.
        delay(5000L)

        AppRegistry.getInstance().applyBackupRestriction(context)

        return Result.success()
    }
}
