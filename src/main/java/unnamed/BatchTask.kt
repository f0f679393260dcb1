/*
 * Runs as a coroutine body. invoke passes three things to FreeUpSpaceRepository.setTaskToRetain:
 * the view model's Application, the TimelineItem entries of items, and the callback.
 */
package unnamed

import kotlin.Unit
import com.velveza.aifoto.plus.tasks.freeupspace.data.FreeUpSpaceRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The timeline screen's batch work on the selected items, launched in the view model's scope.
 * Kind 2 ("keep on phone"): the selected files are marked to be kept, so free up space leaves them
 * alone; [callback] runs on the main thread when the records are written (it closes the loading
 * dialog).
 */
class BatchTask(
    private val items: List<*>,
    private val callback: SyncTask,
    private val viewModel: TimelineViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The when on kind has only an else branch, so every kind takes this path.
        // filterIsInstance drops entries that are not TimelineItem, so an empty or mixed list
        // still reaches the repository without failing the cast.
        when (kind) {
            else -> FreeUpSpaceRepository.setTaskToRetain(
                viewModel.getApplication(),
                items.filterIsInstance<TimelineItem>(),
                callback
            )
        }
    }
}
