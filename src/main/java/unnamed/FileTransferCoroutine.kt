/*
 * Calls MediaRepository on the caller's dispatcher, then switches to Dispatchers.Main to deliver
 * the LoadResult. Case 0 sets a cover and reports it to a FaceGroupViewModel. Any other case loads
 * a task result for the fragment's taskId and hands it to BackgroundTaskCoroutine's else branch,
 * which passes it to the fragment's listener.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a [LoadResult] from [MediaRepository] and hands it to [source] on the main dispatcher,
 * chosen by [caseId].
 */
class FileTransferCoroutine(
    private val caseId: Int,
    private val limit: Int,
    private val tag: String,
    private val offset: Int,
    private val source: Any
) {
    suspend fun run() : Any{
        return when (caseId) {
            0 -> {
                val repo =  MediaRepository()
                val result = repo.setCover(limit, offset, tag) as LoadResult
                withContext(Dispatchers.Main) {
                    val vm = source as FaceGroupViewModel
                    vm.onCoverUpdateResult(result)
                }
                Unit
            }

            else -> {
                val fragment = source as BackupTaskFragment
                val mediaLoadResult =  MediaRepository().loadTaskResult(limit, offset, fragment.taskId, tag) as LoadResult
                withContext(Dispatchers.Main) {
                    BackgroundTaskCoroutine(11, fragment, tag, mediaLoadResult).run()
                }
                Unit
            }
        }
    }


}
