/*
 * Runs as a coroutine body over the view model's current timeline items. It finds the header above
 * the toggled position, walks forward through that section, and sets the header's selected flag to
 * match. It switches to the main thread only to report a change.
 */
package unnamed

import com.velveza.aifoto.plus.utilities.beans.BaseItem
import com.velveza.aifoto.plus.utilities.beans.TimeSpan
import com.velveza.aifoto.plus.utilities.data.NasMedia
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After one timeline item was toggled (TimelineSelectionViewModel.toggleSelection, any mode but
 * the header one): its section header is selected exactly when every selectable item of the
 * section is, and a changed header's position goes to listener on the main thread. Sections are
 * contiguous after their header, as the header toggle assumes.
 */
class SectionSelectionJob(
    private val viewModel: TimelineSelectionViewModel,
    private val item: BaseItem,
    private val position: Int,
    private val listener: ResultCallback2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = viewModel.getFactory().timelineItems ?: return
        // Scanning starts just before position and is capped at the list's end: position 5 in a
        // 10-item list starts at index 4, and any position past the end starts at the last item.
        var header = minOf(position, items.size()) - 1
        while (header >= 0 && items.valueAt(header) !is TimeSpan) {
            header--
        }
        // An item with no header above it has no section to update.
        if (header < 0) return
        val span = items.valueAt(header) as TimeSpan
        var allSelected = true
        var index = header + 1
        while (index < items.size()) {
            val entry = items.valueAt(index) as? BaseItem ?: break
            // The section ends at the next header, at an entry that is not a BaseItem, or at an
            // item whose section does not match the header's title.
            if (entry is TimeSpan || !StringUtils2.matches(entry.section, span.title, false)) break
            // Media without an id can't be selected, so they don't keep the header unselected.
            val selectable = entry !is NasMedia || entry.mediaId.isNotEmpty()
            if (selectable && !entry.isSelected) {
                allSelected = false
                break
            }
            index++
        }
        // The listener is only called when the flag actually changed.
        if (span.isSelected != allSelected) {
            span.isSelected = allSelected
            withContext(Dispatchers.Main) {
                listener.invoke(header)
            }
        }
    }
}
