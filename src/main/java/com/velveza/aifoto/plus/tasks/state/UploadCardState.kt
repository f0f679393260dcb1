/*
 * Holds what one upload card shows: the task entity, progress, uploading, completed and failed
 * counts, layout and spinner flags, and an error code and message.
 */
package com.velveza.aifoto.plus.tasks.state

import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity

/**
 * Unlike the download card, it has no separate showError flag.
 */
data class UploadCardState(
    var runningLayoutIsVisible: Boolean = false,
    var statusButtonState: Int = 0,
    var uploadTaskEntity: UploadTaskEntity? = null,
    var progress: Int = 0,
    var uploadingCount: Long = 0,
    var completedCount: Long = 0,
    var failedCount: Long = 0,
    var failLayoutIsVisible: Boolean = false,
    var showIndeterminateProgress: Boolean = false,
    var errorCode: Int = 0,
    var errorMessage: String = ""
)
