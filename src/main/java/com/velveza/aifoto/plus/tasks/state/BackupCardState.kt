/*
 * Describes one backup card's state as an immutable value: the backup task entity, the switch and
 * wifi/charging/suspend flags, the message, target and failure texts, and the monitor status, fail
 * count and error details. Each field has a default, so callers set only what they need.
 */
package com.velveza.aifoto.plus.tasks.state

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity

/**
 * For example, mask 1025 (bits 0 and 10) gives a null backupTaskEntity and errorCode -1, while
 * every other argument is used as passed. A string argument whose bit is clear must be non-null,
 * or its !! throws NullPointerException.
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
) {
    /** The defaults form the Java callers use: a value whose bit is set in [mask] (bit 0 = backupTaskEntity ... bit 11 = errorMessage) keeps its default. */
    constructor(
        backupTaskEntity: BackupTaskEntity?, isBackupTurnOn: Boolean, backupMessage: String?, isNeedWifi: Boolean,
        isNeedCharging: Boolean, suspendable: Boolean, backupTarget: String?, failureExplanation: String?,
        monitorStatus: Int, failCount: Long, errorCode: Int, errorMessage: String?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) null else backupTaskEntity,
        if (mask and 2 != 0) false else isBackupTurnOn,
        if (mask and 4 != 0) "" else backupMessage!!,
        if (mask and 8 != 0) false else isNeedWifi,
        if (mask and 16 != 0) false else isNeedCharging,
        if (mask and 32 != 0) false else suspendable,
        if (mask and 64 != 0) "" else backupTarget!!,
        if (mask and 128 != 0) "" else failureExplanation!!,
        if (mask and 256 != 0) 2 else monitorStatus,
        if (mask and 512 != 0) 0L else failCount,
        if (mask and 1024 != 0) -1 else errorCode,
        if (mask and 2048 != 0) "" else errorMessage!!
    )
}
