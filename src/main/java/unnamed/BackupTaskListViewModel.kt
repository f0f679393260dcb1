/*
 * Holds a single state flow that starts as an empty list and is then replaced with the tasks that
 * were read.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the backup record screen (BackupTaskRecordActivity): tasks holds the backup tasks
 * that CoroutineStateMachine kind 5 reads from the file-access database (set on the main thread
 * through MainThreadUpdate kind 8).
 */
class BackupTaskListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Collectors see the empty list until the first read is set, and after that the latest list.
     */
    val tasks: MutableStateFlow<List<*>> = MutableStateFlow(emptyList<Any?>())
}
