/*
 * Loads and shows the photo timeline of one face group. refresh fetches the group's time spans,
 * and loadPage fetches the photos of one section. Both read on the IO dispatcher and hand the
 * result back on the main thread to the base's callbacks, and both do nothing without fragmentHost
 * and a face group with a gid. A selection change goes first to the base through setSelectionMode
 * and then to each listener in stateListeners. A back press only asks the host to leave selection
 * mode.
 */
package unnamed

import android.content.Context
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.data.FaceGroupData
import com.velveza.aifoto.plus.utilities.beans.BaseItem
import com.velveza.aifoto.plus.utilities.beans.TimelineSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo grid of one people group (people detail): sections from the group's time spans
 * (get_timespan), the photos of a section from list_media, read through MediaRepository and put in
 * place by the base's section and page callbacks. Toolbar actions are the timeline's; the host
 * screens in stateListeners are told when selection mode changes.
 */
class BackupTaskFragment : TimelineFragmentBase() {
    /**
     * Supplies the gid that refresh and loadPage send; while it or its gid is null, neither loads
     * anything.
     */
    @JvmField
    var faceGroup: FaceGroupData? = null

    @JvmField
    var listMode: Int = 0

    @JvmField
    var optionEnabled: Boolean = false

    @JvmField
    var selectionListener: ItemRemovalListener? = null

    @JvmField
    var changeListener: Any? = null

    @JvmField
    var snackBarLayoutId: Int = 0

    /**
     * getSelectionCount returns this value; it stays -1 until set.
     */
    @JvmField
    var toolbarId: Int = -1

    @JvmField
    var menuId: Int = -1

    /**
     * On every setSelecting call, each listener gets setBackPressEnabled with the new state, in
     * the order the listeners were added.
     */
    @JvmField
    val stateListeners: ArrayList<ShareStateListener> = ArrayList()

    /** The task whose result is loaded, and the listener told of it (BackgroundTaskCoroutine's last kind). */
    @JvmField
    var taskId: Any? = null

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: TaskResultListener

    override fun getTitle(context: Context): String = context.getString(R.string.no_items)

    override fun getLayoutId(): Int = R.drawable.ic_content_no_photo

    override fun refresh() {
        val host = fragmentHost ?: return
        val gid = faceGroup?.gid ?: return
        // The coroutine runs in the host's lifecycle scope, so it ends with the host, and the
        // network read stays off the main thread.
        host.lifecycleScope.launch(Dispatchers.IO) {
            val result = MediaRepository().getTimespan(gid)
            // The callbacks update the list, so the code switches back to the main thread before
            // calling either of them.
            withContext(Dispatchers.Main) {
                // An ApiResult passes on the server's code and message; any other failed result is
                // reported with the fixed code 9000 and a generic text.
                when (result) {
                    is ConnectionResultSuccess -> sectionCallback.b(result.value as TimelineSpan)
                    is ApiResult -> sectionCallback.u(result.errorCode, result.message)
                    else -> sectionCallback.u(9000, "get_timespan failed")
                }
            }
        }
    }

    override fun getViewType(): Int = -1

    override fun getSelectionCount(): Int = toolbarId

    /**
     * The position is not read; value names the section to load.
     */
    override fun setSelectedItem(position: Int, value: String) {
        loadPage(value)
    }

    override fun setSubtitle(keyword: String) {
        loadPage(keyword)
    }

    /**
     * Loads the group's photos of section and hands them to refreshCallback: list_media pages through
     * all the group's photos in section order, so its first page runs to the section's end and the
     * photos of the sections before it (start, the placeholders before the section's first) are left out.
     */
    private fun loadPage(section: String) {
        val host = fragmentHost ?: return
        val gid = faceGroup?.gid ?: return
        val size = pageIndex
        val placed = sourceItems
        // start is the index of the first placed item whose section begins with the requested one,
        // or 0 when nothing matches or nothing is placed; for example, with 30 earlier items
        // placed and pageIndex 50, start is 30.
        val start = (0 until (placed?.size() ?: 0)).firstOrNull { (placed.valueAt(it) as BaseItem).section.startsWith(section) } ?: 0
        host.lifecycleScope.launch(Dispatchers.IO) {
            // Asks for page 1 with a count of start + size, newest first, which is 80 photos in
            // the example above.
            val result = MediaRepository().listMedia(gid, 1, start + size, "desc")
            withContext(Dispatchers.Main) {
                when (result) {
                    is ConnectionResultSuccess -> refreshCallback.onListResult(size, ArrayList((result.value as ArrayList<*>).drop(start)), section)
                    is ApiResult -> timelineController?.onError(result.errorCode, result.message)
                    else -> {}
                }
            }
        }
    }

    override fun getSubtitle(): String = "face"

    override fun getMenuId(): Int = menuId

    override fun onMenuItemClicked(item: MenuItem) {
        AlbumGridActions.run(this, item)
    }

    override fun onBackPressed() {
        fragmentHost?.setSelectionMode(false)
    }

    /** Selection mode changed: the base's listeners and the host screens are told. */
    override fun setSelecting(selecting: Boolean) {
        // The base's state changes first, and the listeners are told afterwards.
        setSelectionMode(selecting)
        for (listener in stateListeners) {
            listener.setBackPressEnabled(selecting)
        }
    }
}
