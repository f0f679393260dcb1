/*
 * Holds the gallery's state as LiveData that the activity observes: the item list, the position to
 * show again, and one result stream per toolbar action. Request callbacks post into these fields,
 * so results may come from any thread and still reach observers on the main thread. The companion
 * reads items by index directly from GalleryMediaStore, not through mediaItems.
 */
package unnamed

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.velveza.aifoto.plus.utilities.data.NasMedia

/**
 * The full-screen gallery's view model (GalleryActivity). The items it pages through live in
 * GalleryMediaStore.items (position -> NasMedia), filled by the screen that opened the gallery;
 * the view model republishes them, tells which page to refresh, and carries the results of the
 * toolbar actions (favorite, cover, delete, download, share) and the loading flag to the activity.
 */
class GalleryViewModel(application: Application) : AndroidViewModel(application) {

    /** The album or source the gallery shows, and its type ("general", "timeline", ...). */
    @JvmField
    var sourceId: String? = null

    @JvmField
    var sourceType: String? = null

    /**
     * The items of the gallery, by position: from the start the ones the opening screen handed over
     * (GalleryMediaStore), so the screen shows the page it was opened at (ValueObserver 0).
     */
    @JvmField
    val mediaItems = MutableLiveData<SparseArray<*>>(GalleryMediaStore.items)

    /** The position of the page whose item (details) must be shown again. */
    @JvmField
    val currentItem = MutableLiveData<Int>()

    @JvmField
    val deleteResult = MutableLiveData<ResultEvent>()

    @JvmField
    val downloadResult = MutableLiveData<ResultEvent>()

    /** The result of a favorite or cover update sent from the toolbar menu. */
    @JvmField
    val favoriteResult = MutableLiveData<ResultEvent>()

    @JvmField
    val shareResult = MutableLiveData<ResultEvent>()

    @JvmField
    val loadingState = MutableLiveData<Boolean>()

    /**
     * A request of the toolbar's Info (toggleInfo): the shown page opens or closes its information
     * panel (ValueObserver kind 7), which then sets it back to null.
     */
    @JvmField
    val infoVisible = MutableLiveData<Boolean?>()

    /** The screen's status; it starts as "success" (set by the activity). */
    @JvmField
    val status: kotlin.Lazy<MutableLiveData<ResultEvent>> = lazy { MutableLiveData<ResultEvent>() }

    /**
     * emit reads status.value, so the lazy status is created on first use if nothing has touched
     * it before.
     */
    private val errorEvents = ErrorEvents(this)

    /** Publishes the gallery's items and the page to show at position. */
    fun loadPage(position: Int) {
        // These calls use setValue, so this runs on the main thread only. The list is set before
        // the position, so an observer of currentItem already sees the matching items.
        mediaItems.value = GalleryMediaStore.items
        currentItem.value = position
    }

    /**
     * Reads the item at position again from the NAS (getMediaInfo: its favorite flag, time, orientation and
     * size, which MediaInfoUpdateCallback puts on the item) and then shows it again (after its favorite flag, its image or
     * the album cover changed).
     */
    fun loadMediaDetails(position: Int) {
        val update = MediaInfoUpdateCallback(this, position)
        // MediaInfoUpdateCallback applies the fetched info first, and only then is currentItem
        // posted, so the page redraws with the new fields. A null error message becomes an empty
        // string for the update's non-null parameter.
        val shown = object : ResultCallback3 {
            override fun onResult(result: Any?) {
                update.onResult(result)
                currentItem.postValue(position)
            }

            override fun onError(code: Int, message: String?) = update.onError(code, message ?: "")
        }
        // The request is keyed by the item's mediaId, read now; position is used only to post the
        // result back.
        ItemFactory.loadMediaInfo(mediaAt(position).mediaId, shown)
    }

    fun setLoading(loading: Boolean) {
        // This uses postValue, so request callbacks on background threads can call it.
        loadingState.postValue(loading)
    }

    /** Asks the shown page to open or close its information panel (the toolbar's Info passes false). */
    fun toggleInfo(request: Boolean) {
        infoVisible.postValue(request)
    }

    /** Where errors of the menu actions are reported; each one becomes an error status event. */
    fun errors(): ErrorEvents = errorEvents

    /** Stops the gallery's work when the screen goes away; with clearItems the shown items are dropped. */
    fun release(clearItems: Boolean) {
        // The loading flag is cleared first. An empty SparseArray rather than null is posted, so
        // observers get a size of zero. GalleryMediaStore itself is left unchanged.
        loadingState.postValue(false)
        if (clearItems) {
            mediaItems.postValue(SparseArray<Any?>())
        }
    }

    /** Reports errors to the screen as error status events (non-suspending, callable from a menu click). */
    class ErrorEvents(private val owner: GalleryViewModel) {
        fun emit(error: ApiResult) {
            // Turns an ApiResult into the same code-and-message event that the action callbacks
            // post.
            owner.status.value.postValue(ResultEvent(error.errorCode, error.message))
        }
    }

    companion object {
        /** The item at a gallery position. */
        @JvmStatic
        fun mediaAt(position: Int): NasMedia = GalleryMediaStore.items.valueAt(position) as NasMedia

        @JvmStatic
        fun getMediaType(position: Int): String? = mediaAt(position).mediaType

        /** The address an external player streams the item from. */
        @JvmStatic
        fun mediaUrl(media: NasMedia): String = MediaUrlResolver.resolve(media)
    }
}

/**
 * The result of a favorite toggle sent from the gallery menu (kind 22): success or failure is posted
 * to the view model's favoriteResult, which dismisses the progress dialog and shows the item again.
 */
class FavoriteUpdateCallback(private val kind: Int, private val viewModel: GalleryViewModel) : ResultCallback3 {
    override fun onResult(result: Any?) {
        // A success carries the status "success", and a failure keeps the code and message.
        viewModel.favoriteResult.postValue(ResultEvent(result, "success"))
    }

    override fun onError(code: Int, message: String?) {
        viewModel.favoriteResult.postValue(ResultEvent(code, message))
    }
}

/**
 * The result of setting the album cover from the gallery menu (kind 22): posted like a favorite
 * update, so the same observer dismisses the progress dialog.
 */
class CoverUpdateCallback(private val kind: Int, private val viewModel: GalleryViewModel) : ResultCallback3 {
    override fun onResult(result: Any?) {
        // This posts to the same stream as favorite toggles but with the status "updated", which
        // tells an observer that the cover changed.
        viewModel.favoriteResult.postValue(ResultEvent(result, "updated"))
    }

    override fun onError(code: Int, message: String?) {
        viewModel.favoriteResult.postValue(ResultEvent(code, message))
    }
}
