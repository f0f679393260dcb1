package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] (a read or write of the backup task table through [store]) off the main thread and
 * gives its result; the store's queries block, so they run on the IO dispatcher.
 */
suspend fun <T> awaitFileTask(store: BackupTaskStore, block: () -> T): T =
    withContext(Dispatchers.IO) { block() }
