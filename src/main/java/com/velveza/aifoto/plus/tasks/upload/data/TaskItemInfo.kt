/*
 * Holds one row's task, checked flag and progress; the extra constructors fill in defaults.
 * Example: mask 4 keeps the given checked flag but sets progress to 0, mask 6 resets both, and
 * mask 0 keeps everything.
 */
package com.velveza.aifoto.plus.tasks.upload.data

import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity

/**
 * One row of a transfer task list: the task, whether the row is checked, and its progress in
 * percent.
 */
data class TaskItemInfo(
    val taskEntity: TaskEntity?,
    val isChecked: Boolean,
    val progress: Int,
) {
    constructor(taskEntity: TaskEntity?) : this(taskEntity, false, 0)

    /**
     * The form the callers use (Kotlin's default-argument constructor): bits 1 and 2 of
     * mask take the defaults (not checked, progress 0) instead of the given values.
     */
    constructor(taskEntity: TaskEntity?, isChecked: Boolean, progress: Int, mask: Int, marker: Any?) :
        this(taskEntity, if (mask and 2 != 0) false else isChecked, if (mask and 4 != 0) 0 else progress)
}
