package unnamed

import androidx.lifecycle.AndroidViewModel

import android.app.Application
import android.net.Uri

import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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
        val scope = ViewModelScopes.scopeOf(this)
        val dispatcher = Dispatchers.Default
        // The work runs on a background dispatcher inside the view model scope, so it is cancelled
        // when the view model is cleared.
        CoroutineLauncher2.launch(scope, Dispatchers.IO, null, ErrorHandlerAction(list, this, callback, null, 3), 2)
    }

    /**
     * The selected items one removal request covers (the system's delete request, see
     * BackupSuccessTimelineActivity.requestRemoval): the first [maxItems] media items of [selected].
     */
    fun collectSelected(selected: List<*>): List<TimelineItem> =
        selected.filterIsInstance<TimelineMediaItem>().take(maxItems)

    /**
     * Removes the backup records of [items], whose phone copies are gone, off the main thread; then
     * [onDone] runs on the main thread (RemovalResultHandler closes the dialog and the screen).
     */
    fun removeItems(items: List<*>, onDone: Function0<*>) {
        val app = getApplication<Application>()
        val tasks = items.filterIsInstance<TimelineMediaItem>().map { it.task }
        viewModelScope.launch(Dispatchers.IO) {
            com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getDao(app).delete(app, tasks)
            kotlinx.coroutines.withContext(Dispatchers.Main) { onDone.invoke() }
        }
    }

    companion object {
        /** The media items of [items] still to be removed (the next removal request). */
        @JvmStatic
        fun filterPending(items: List<*>): ArrayList<TimelineItem> =
            ArrayList(items.filterIsInstance<TimelineMediaItem>())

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
