/*
 * Holds what one download card shows: the task entity, progress, downloading, completed and failed
 * counts, and layout, spinner and error flags.
 */
package com.velveza.aifoto.plus.tasks.state

import com.velveza.library.asustorfileaccess.database.entity.DownloadTaskEntity

/**
 * Every property is mutable and has a default, so an empty instance can be built and then filled
 * in.
 */
data class DownloadCardState(
    var runningLayoutIsVisible: Boolean = false,
    var statusButtonState: Int = 0,
    var downloadTaskEntity: DownloadTaskEntity? = null,
    var progress: Int = 0,
    var downloadingCount: Long = 0,
    var completedCount: Long = 0,
    var failedCount: Long = 0,
    var failLayoutIsVisible: Boolean = false,
    var showIndeterminateProgress: Boolean = false,
    var showError: Boolean = false,
    var errorCode: Int = 0,
    var errorMessage: String = ""
)
