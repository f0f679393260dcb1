/*
 * Bundles the rules a list differ compares old and new items by, plus the executor it may diff on;
 * items that are not both tasks fall back to plain equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import java.util.concurrent.Executor

/**
 * Set-up of a list differ: how two items are compared and the pool the comparison runs on.
 * Tasks are the same item when their uid is, and unchanged when all their fields are.
 */
class DifferConfig(val kind: Int, val backgroundExecutor: Executor?) {
    val diffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        // Tasks match by uid alone, so a task whose status changed is the same item with changed
        // contents, and the differ reports a change rather than a removal and an insertion.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is TaskEntity && newItem is TaskEntity) oldItem.takeUid() == newItem.takeUid() else oldItem == newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
