/*
 * Runs on the main thread once the folder check ends: it clears the loading flag and hands the
 * check's case to ServerStatusCoroutine in the same scope.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread end of PhotoFolderCheck: the progress shown when the check started is over, and
 * the case of the check (0 setting needs no folder, 1 / 2 the gallery's folder and the setting
 * disagree, 3 they agree, 4 the folder lookup failed, 5 the check threw) goes to the timeline
 * screen as ServerStatusCoroutine's status: 2 for case 1, 1 for case 2 (the upload-source
 * conflict, ViewStateCollector's dialog), 0 for the rest (the upload goes on).
 */
class SourceUpdateTask(
    private val owner: TimelineSelectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loading is cleared first, so the progress state is already off when the status is handled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.isLoading = false
        ServerStatusCoroutine(owner, kind).invoke(scope)
    }
}
