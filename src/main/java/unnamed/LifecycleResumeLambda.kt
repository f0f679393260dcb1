@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal suspend fun PhotoFragment.observeResumedSections() {
  // Collection starts on every resume and is cancelled when the lifecycle drops below RESUMED.
  lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    observeSectionSelection()
  }
}

/**
 * Collecting a state flow never completes, so this returns only by cancellation.
 */
internal suspend fun PhotoFragment.observeSectionSelection(): Nothing =
  viewModel.sections.collect(ViewStateCollector(this, 1))

internal suspend fun PhotoFragment.observeSelectedItem(): Nothing =
  viewModel.selectedItem.collect(ViewStateCollector(this, 0))

internal suspend fun PhotoFragment.observeResumedTransitions() {
  lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    observeSelectedItem()
  }
}

internal suspend fun PhotoFragment.observeResumedContent() {
  lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumedFragmentBlock(21, this, null) as suspend CoroutineScope.() -> kotlin.Unit)
}

/**
 * The coroutine bodies above as launchable blocks, chosen by kind: 1, 3 and 4 are the three
 * launchers PhotoFragment starts in its view lifecycle scope (sections, selected item, content,
 * each re-run on every resume); 0 and 2 are the collectors they repeat.
 */
class LifecycleResumeLambda(
    private val fragment: PhotoFragment,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.observeSectionSelection()
            1 -> fragment.observeResumedSections()
            2 -> fragment.observeSelectedItem()
            3 -> fragment.observeResumedTransitions()
            else -> fragment.observeResumedContent()
        }
    }
}
