package unnamed

import androidx.lifecycle.AndroidViewModel

import android.app.Application
import android.net.Uri

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import kotlinx.coroutines.Dispatchers

/**
 * Turns backup timeline items into media Uris for loading, capped at maxItems.
 */
class BackupGrouper(application: Application) : AndroidViewModel(application) {

    val maxItems = 1000

    val taskLazy: kotlin.Lazy<Any?> = lazy(ServiceFactory(11))
    val mediaFlow: FreeUpSpaceViewState = taskLazy.value as FreeUpSpaceViewState

    var flag: Boolean = false

    // Caps the list at maxItems entries.
    fun limitList(list: ArrayList<Uri>): List<Uri> {
        val size = list.size
        val limit = this.maxItems
        if (size > limit) {
            return CollectionJoins.slice(list, ExpressionEvaluator.until(0, limit))
        }
        return list
    }

    fun loadAsync(list: ArrayList<Uri>, callback: Function0<Any?>) {
        val scope: Wrapper = ViewModelScopes.of(this)
        val dispatcher = Dispatchers.Default
        // The work runs on a background dispatcher inside the view model scope, so it is cancelled
        // when the view model is cleared.
        CoroutineLauncher2.launch(scope, Dispatchers.IO, null, ErrorHandlerAction(list, this, callback, null, 3), 2)
    }

    companion object {
        @JvmStatic
        fun toUriList(list: List<TimelineItem>): ArrayList<Uri> {
            val uris = ArrayList<Uri>(CollectionUtils.sizeOrDefault(list, 10))
            for (item in list) {
                val task: BackupTaskEntity = (item as TimelineMediaItem).backupTask
                // A file type of "3" maps to the video media path; every other type, including
                // null, maps to the images path.
                val isVideo = task.fileType == "3"
                var s: String? = null
                if (isVideo) {
                    val path = task.path
                    if (path != null) {
                        s = StringReplacer.replace(path, "/file/", "/video/media/")
                    }
                } else {
                    val path = task.path
                    if (path != null) {
                        s = StringReplacer.replace(path, "/file/", "/images/media/")
                    }
                }
                // Null paths and unparsable strings become Uri.EMPTY as placeholders so the loop
                // never adds null.
                val uri: Uri = if (s == null) Uri.EMPTY else Uri.parse(s) ?: Uri.EMPTY
                uris.add(uri)
            }
            val result = ArrayList<Uri>()
            // Placeholders are dropped here, so the result can be shorter than the input, and it
            // is empty when no item has a path.
            for (o in uris) {
                if (o != Uri.EMPTY) {
                    result.add(o)
                }
            }
            return result
        }
    }
}
