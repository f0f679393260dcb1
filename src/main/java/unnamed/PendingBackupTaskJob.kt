/*
 * Runs the current backup task through the state machine on the main thread with step 2, but only
 * when a task exists and at least one observer is registered.
 */
package unnamed

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingBackupTaskJob(private val taskFlag: Int) {
    suspend fun run() {
        val task: BackupTaskEntity = BackupTaskCoordinator.currentTask ?: return
        if (BackupTaskCoordinator.getObservers().isNotEmpty()) {
            withContext(Dispatchers.Main) {
                CoroutineStateMachine(task, taskFlag, 2).run()
            }
        }
    }
}
