package unnamed

import kotlin.Unit
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velveza.aifoto.plus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * What the photo tab (PhotoFragment) collects while it is resumed (LifecycleResumeLambda): the
 * timeline sections and the photo folder check's outcome, under the names the collectors read.
 */

/** The timeline's sections: Success(SparseArray of sections) or ApiResult(code, message). */
@Suppress("UNCHECKED_CAST")
val TimelineSelectionViewModel.sections: StateFlow<Any?>
    get() = sectionsStateView as StateFlow<Any?>

/** The photo folder check's case (PhotoFolderCheck / SourceUpdateTask: 0..5). */
@Suppress("UNCHECKED_CAST")
val TimelineSelectionViewModel.selectedItem: SharedFlow<Any?>
    get() = selectionEvents as SharedFlow<Any?>

/**
 * The photo tab's collectors. Kind 0: a new sections state; the loading progress ends, the list
 * (or the empty view) shows the sections, and the sections on screen are reported; an error is
 * shown with its code, but 9301 (an empty timeline) shows the empty view. Kind 1: the photo
 * folder check ended (its progress goes away): when the folder is fine (0: the setting needs
 * none, 3: folder and setting agree) the upload goes on with the file permission; a folder that
 * disagrees with the setting (1, 2) or a failed check (4, 5) is told to the user.
 */
class FragmentStateCollector(private val fragment: PhotoFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> {
                binding.photoProgress.visibility = View.GONE
                binding.photoRefreshLayout.isRefreshing = false
                when (value) {
                    is ConnectionResultSuccess -> {
                        val sections = value.value as? SparseArray<*>
                        val empty = sections == null || sections.size() == 0
                        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
                        binding.recyclerViewTimeLine.visibility = if (empty) View.GONE else View.VISIBLE
                        (binding.recyclerViewTimeLine as RecyclerView).adapter?.notifyDataSetChanged()
                        PhotoFragment.updateSections(fragment)
                        fragment.updateTitle()
                    }
                    // 9301: the NAS's timeline is empty, shown as the empty list
                    is ApiResult -> if (value.errorCode == 9301) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.recyclerViewTimeLine.visibility = View.GONE
                    } else {
                        val activity = fragment.i() ?: return
                        ErrorDialogs.showErrorDialog(activity, value.errorCode, value.message, null)
                    }
                }
            }
            else -> {
                binding.photoProgress.visibility = View.GONE
                when ((value as Number).toInt()) {
                    0, 3 -> fragment.requestFilePermission()
                    1, 2 -> {
                        val activity = fragment.i() ?: return
                        DialogHelper.showMessageDialog(
                            activity, null, activity.getString(R.string.photo_folder_setting_mismatch),
                            activity.getString(R.string.ok), null
                        )
                    }
                    else -> {
                        val activity = fragment.i() ?: return
                        DialogHelper.showMessageDialog(
                            activity, null, activity.getString(R.string.photo_folder_check_failed),
                            activity.getString(R.string.ok), null
                        )
                    }
                }
            }
        }
    }
}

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
        when (kind) {
            else -> {
                SuspendTaskLambda2(21, fragment, null).invoke(scope)
                PhotoFragment.updateSections(fragment)
            }
        }
    }
}
