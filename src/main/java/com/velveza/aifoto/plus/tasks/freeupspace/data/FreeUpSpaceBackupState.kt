/*
 * Carries succeeded and succeeded-retained backup task lists plus an integer preparation progress,
 * serialized by Gson.
 */
package com.velveza.aifoto.plus.tasks.freeupspace.data

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import com.google.gson.annotations.SerializedName

/**
 * Defaults give empty lists and zero progress.
 */
data class FreeUpSpaceBackupState(
    @SerializedName("successFiles")
    val successFiles: List<BackupTaskEntity> = emptyList(),
    @SerializedName("successRetainFiles")
    val successRetainFiles: List<BackupTaskEntity> = emptyList(),
    @SerializedName("prepareProgress")
    val prepareProgress: Int = 0,
)
