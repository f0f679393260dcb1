package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread end of PhotoFolderCheck: hands the case of the photo folder check (0 setting
 * needs no folder, 1 / 2 the gallery's folder and the setting disagree, 3 they agree, 4 the folder
 * lookup failed, 5 the check threw) to the view model's selection events, the flow the timeline
 * screen listens to (as ServerStatusCoroutine emits its status). The progress shown when the check
 * started is over.
 */
class SourceUpdateTask(
    private val owner: TimelineSelectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.isLoading = false
        owner.selectionEvents.emit(kind)
    }
}
