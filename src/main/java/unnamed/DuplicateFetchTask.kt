/*
 * Rebuilds the duplicate list, either clearing mediaFiles or refilling it from the paging cache
 * snapshot, then runs computeDuplicates on the main thread and asks any attached activity to
 * refresh.
 */
package unnamed

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile
import androidx.lifecycle.lifecycleScope
import com.velveza.aifoto.plus.utilities.data.NasMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun DuplicateViewModel.fetchDuplicates() {
    if (clearForNextFetch()) {
        mediaFiles.clear()
    } else {
        val pages = pagingCacheHolder.snapshot().items
        for (page in pages) {
            // Every cached item must be a DuplicateFile, or this cast throws ClassCastException.
            val file = page as DuplicateFile
            val itemType = file.itemType

            // 過濾掉標題
            if (itemType != "title" && file.albumPosition != 0 && !mediaFiles.contains(file)) {
                mediaFiles.add(file)
            }
        }
    }

    withContext(Dispatchers.Main) {
        computeDuplicates()
    }

    // With no activity attached, no refresh is posted.
    duplicateActivity?.let { activity ->
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.notifyActivityUpdate()
        }
    }
}
