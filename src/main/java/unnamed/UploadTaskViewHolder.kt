/*
 * Fills a transfer row from a TaskItemInfo: the file name, a localized status, progress as a
 * percentage of bytes transferred, and a thumbnail loaded from the task's path. A TaskItemInfo
 * without a task leaves the row unchanged.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.tasks.upload.data.TaskItemInfo

/**
 * Row of a transfer task list (item_transfer_task): file name, status, progress and thumbnail of
 * the task.
 */
class UploadTaskViewHolder(@JvmField val binding: TransferTaskBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(info: TaskItemInfo) {
        val task = info.taskEntity ?: return
        binding.fileName.text = task.takeFileName() ?: ""
        // The three known status words are localized; any other status is shown as given, and a
        // null status as empty text.
        val status = task.takeStatus()
        binding.status.text = when (status) {
            "fail" -> itemView.context.getString(R.string.tasks_upload_failed)
            "success" -> itemView.context.getString(R.string.tasks_completed)
            "wait" -> itemView.context.getString(R.string.tasks_in_progress)
            else -> status ?: ""
        }
        // Progress is the part of the file transferred so far; sizes that are missing or not
        // numbers count as no progress.
        val size = task.takeFileSize()?.toLongOrNull() ?: 0L
        val transferred = task.takeTotalTransferred()?.toLongOrNull() ?: 0L
        binding.progress.max = 100
        // For example, 250 of 1000 bytes gives 25. coerceIn caps an overshoot at 100 and a
        // negative at 0. When the size is 0 or unknown, the caller's progress value is used
        // instead.
        binding.progress.progress = if (size > 0L) ((transferred * 100L) / size).toInt().coerceIn(0, 100) else info.progress
        val path = task.takePath()
        if (path != null) {
            // Glide ties the request to the view, so a new load for a recycled row replaces that
            // row's earlier request.
            Glide.with(binding.thumbnail).load(path).into(binding.thumbnail)
        }
    }
}
