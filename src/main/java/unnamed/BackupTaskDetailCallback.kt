/*
 * Handles a row button off the main thread: the row's task is either changed or deleted in
 * FileAccessDatabase, then the view model reloads. The work runs in the activity's lifecycleScope,
 * so it is cancelled if the activity is destroyed first.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.velveza.aifoto.plus.tasks.backup.BackupTaskDetailActivity
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A row button of the task lists (TaskListAdapter.onClick): called with the row's position and
 * item. TaskListAdapter names this type ResultCallback (import alias).
 */
typealias TaskItemCallback = (Int, Any?) -> kotlin.Unit

/**
 * The row buttons of the failed-backup list (BackupTaskDetailSupplier kinds 1 and 2): mode 1 is
 * the adapter's context ("rework": the task waits again and a backup pass starts), mode 0 its
 * listener ("remove": the task row is deleted). Afterwards the list is read again
 * (FileAccessViewModel.reload, as onCreate does).
 */
class BackupTaskDetailCallback(
    @JvmField val owner: BackupTaskDetailActivity,
    @JvmField val mode: Int
) : TaskItemCallback {

    override fun invoke(position: Int, item: Any?) {
        // A null item does nothing, while a non-null item of another type throws
        // ClassCastException.
        val task = item as BackupTaskEntity? ?: return
        val context = owner.applicationContext
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val store = FileAccessDatabase.getInstance(context).backupTaskDao()
            if (mode == 1) {
                // The status goes back to "wait", the value BackupTaskCounter counts as remaining.
                // It is saved before the backup starts, so the new pass finds the task.
                task.status = "wait"
                store.update(task)
                AppRegistry.startBackup(context)
            } else {
                store.delete(context, task)
            }
            // the list is read again (kind 3 of the supplier would delete every failed task)
            owner.viewModel.reload()
        }
    }
}
