package com.velveza.aifoto.plus.tasks.state

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity

/**
 * Holds only values, so a change means copying with new fields; all defaults describe a card with
 * no task, backup off and no error.
 */
data class BackupCardState(
    val backupTaskEntity: BackupTaskEntity? = null,
    val isBackupTurnOn: Boolean = false,
    val backupMessage: String = "",
    val isNeedWifi :Boolean = false,
    val isNeedCharging :Boolean = false,
    val suspendable :Boolean = false,
    val backupTarget :String = "",
    val failureExplanation :String = "",

    val monitorStatus : Int = 2,
    val failCount :Long= 0,
    val errorCode: Int = -1,
    val errorMessage: String = ""
)
