/*
 * Pairs an optional backup task with its progress, defaulting to null and 0.
 */
package com.velveza.aifoto.plus.tasks.backup.data

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity

data class CurrentIndexItemInfo(
    val taskEntity: BackupTaskEntity? = null,
    val progress: Int = 0
)
