/*
 * A suspend lambda object whose invoke ignores its scope and only calls syncNasLogin with the view
 * model it was built with.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the video screen's player listener after a playback error: checks the NAS login
 * again (syncNasLogin), which publishes the outcome on the view model.
 */
class ReloadVideoTask(
    private val viewModel: VideoPlayerViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        syncNasLogin(viewModel)
    }
}
