/*
 * Exposes two view-model streams under typed names and defines the block that runs while the photo
 * tab is resumed. Each property casts the view model's field to its flow type on every read, which
 * throws if the field holds another type.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * What the photo tab (PhotoFragment) collects while it is resumed (LifecycleResumeLambda, with
 * ViewStateCollector): the timeline sections and the photo folder check's status.
 */

/** The timeline's sections: Success(SparseArray of sections) or ApiResult(code, message). */
@Suppress("UNCHECKED_CAST")
val TimelineSelectionViewModel.sections: StateFlow<Any?>
    get() = sectionsStateView as StateFlow<Any?>

/** The photo folder check's status (ServerStatusCoroutine: 0, 1 or 2). */
@Suppress("UNCHECKED_CAST")
val TimelineSelectionViewModel.selectedItem: SharedFlow<Any?>
    get() = selectionEvents as SharedFlow<Any?>

/**
 * The photo tab's blocks repeated while it is resumed. Kind 21 (SuspendTaskLambda2 kind 21): the
 * loaded ranges of the timeline (pageRequests, posted when a section's media are in place) are
 * observed, each refreshing its adapter rows (ScrollerCallback 6); the sections on screen are
 * reported again when the tab comes back (the factory loads the items of each visible section).
 */
class ResumedFragmentBlock(
    private val kind: Int,
    private val fragment: PhotoFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind takes the else branch, so the kind does not change what runs.
        when (kind) {
            else -> {
                SuspendTaskLambda2(21, fragment, null).invoke(scope)
                // Runs only after the kind-21 block returns, so the visible sections are reported
                // once that block has finished.
                PhotoFragment.updateSections(fragment)
            }
        }
    }
}
