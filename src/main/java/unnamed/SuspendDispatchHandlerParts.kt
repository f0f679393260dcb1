/*
 * Gives SuspendDispatchHandler the names its bodies use: a channel alias, list copying, extension
 * properties that rename the albums tab's binding views and adapters, and a runnable that requests
 * covers for one row. The extensions only forward to members of the fragment and the binding, so
 * they keep no state of their own. ListScrollRunnable reads the fragment's layout managers and
 * adapters when it runs, not when it is built, so it sees whatever the fragment holds at that
 * moment.
 */
package unnamed

/** The channel a collected value is sent on (SuspendDispatchHandler kind 7, a sending collector). */
typealias ChannelSender = kotlinx.coroutines.channels.SendChannel<Any?>

/** Copies of lists handed to adapters, so later changes of the source do not show through. */
object ListExtensions {
    // toList builds a new list, so an adapter holding the result does not see later changes to the
    // source; an empty source gives an empty list.
    @JvmStatic
    fun <T> copyOf(list: Iterable<T>): List<T> = list.toList()
}

// SuspendDispatchHandler kind 0 (the albums tab's load result) reads AlbumListFragment under the
// names below (its file imports AlbumListFragment as ChangeListener). The result is
// Triple(smart, general, share_to_me) (SpanSaveCoroutine): the first row is the smart albums, the
// second the general albums (with the create-album entry when empty; its "view all" link is the
// second title), the third the albums shared with me (title = its "view all" link, extra view =
// its group).

val AlbumListBinding.loadingBar: android.view.View get() = albumProgress
val AlbumListBinding.firstList: android.view.View get() = smartAlbumRecyclerView
val AlbumListBinding.secondTitle: android.view.View get() = generalViewAll
val AlbumListBinding.secondList: android.view.View get() = generalAlbumRecyclerView
val AlbumListBinding.thirdTitle: android.view.View get() = shareWithMeViewAll
val AlbumListBinding.extraView: android.view.View get() = shareWithMeGroup
val AlbumListBinding.thirdList: android.view.View get() = shareWithMeRecyclerView

/**
 * The adapter names follow kind 0's reading rather than the fragment's fields: sharedAdapter reads
 * generalAdapter and thirdAdapter reads shareAdapter.
 */
val AlbumListFragment.albumAdapter: AlbumAdapter2? get() = smartAdapter
val AlbumListFragment.sharedAdapter: AlbumAdapter2? get() = generalAdapter
val AlbumListFragment.thirdAdapter: AlbumAdapter2? get() = shareAdapter

/** The activity the fragment is attached to, null when detached (BaseFragment.i()). */
fun AlbumListFragment.hostActivity(): androidx.fragment.app.FragmentActivity? = activity

/**
 * getString resolves resId through the fragment's context and throws IllegalStateException when
 * the fragment is not attached.
 */
fun AlbumListFragment.stringOf(resId: Int): String = getString(resId)

/**
 * Posted on a row of the albums tab after its items were set: requests covers for the albums now
 * visible in that row, as AlbumScrollListener does when a row comes to rest. [row] 0 is the smart
 * row, 1 the shared-with-me row, 2 the general row.
 */
class ListScrollRunnable(
    private val items: java.util.ArrayList<*>,
    private val fragment: AlbumListFragment,
    private val row: Int,
) : Runnable {
    override fun run() {
        // Any row other than 0 or 1 falls to the general row, so row 2 and an out-of-range row
        // both use the general manager and adapter.
        val manager = when (row) {
            0 -> fragment.smartLayoutManager
            1 -> fragment.shareLayoutManager
            else -> fragment.generalLayoutManager
        }
        val adapter = when (row) {
            0 -> fragment.smartAdapter
            1 -> fragment.shareAdapter
            else -> fragment.generalAdapter
        }
        // Both are read when the runnable runs, which can be after the fragment changed since the
        // post; if either is missing, no covers are requested.
        if (manager == null || adapter == null) {
            return
        }
        // The cast to a list of Album is unchecked: a list of another element type only fails once
        // loadVisibleCovers reads an element.
        @Suppress("UNCHECKED_CAST")
        AlbumRepository.loadVisibleCovers(
            items as java.util.ArrayList<com.velveza.aifoto.plus.album.beans.Album>,
            manager,
            adapter,
        )
    }
}
