/*
 * Keeps each media's info in a map and publishes it through LiveData. loadInfo answers from the
 * map at once, or launches one IO fetch that cancels the one before it. The fetch parses the reply
 * with Gson, then stores and posts the result on the main thread. statusLiveData, expandedLiveData
 * and loadMediaInfo are second names for the same objects, so both page kinds observe one stream.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velveza.aifoto.plus.photo.beans.MediaInfo
import com.velveza.aifoto.plus.utilities.data.NasMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The detail view model of GalleryActivity's pages (BaseDetailFragment.getDetailViewModel): the
 * information of the items (getMediaInfo, kept per media id), the shown item and the info panel's
 * expanded state. FullScreenFragment reads the information as infoLiveData / loadInfo and the panel
 * as isExpanded; SubsamplingGalleryFragment as statusLiveData / loadMediaInfo and expandedLiveData.
 */
class MediaViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val mediaLiveData: MutableLiveData<NasMedia> = MutableLiveData()

    @JvmField
    val infoLiveData: MutableLiveData<MediaInfo> = MutableLiveData()

    /**
     * Not a copy: it is the same LiveData as infoLiveData, so observers of either one see every
     * value.
     */
    @JvmField
    val statusLiveData: MutableLiveData<MediaInfo> = infoLiveData

    /** Whether the pages' image bar is expanded: they open on the image, the information toggle collapses it over the panel. */
    @JvmField
    val isExpanded: MutableLiveData<DetailViewState> = MutableLiveData(DetailViewState(true))

    /**
     * This is the same object as isExpanded, which starts as DetailViewState(true), so new
     * observers get a value at once.
     */
    @JvmField
    val expandedLiveData: MutableLiveData<DetailViewState> = isExpanded

    /**
     * A null value here counts as missing, so loadInfo fetches it again; only successful fetches
     * are stored.
     */
    @JvmField
    val mediaInfoMap: HashMap<String, MediaInfo?> = HashMap()

    /**
     * Holds the last launched fetch so that the next loadInfo can cancel it.
     */
    private var infoJob: Job? = null

    /** The key (a tag of the item) last chosen on the page, before its tag screen opens (ViewClickDispatcher kind 1). */
    var selectedKey: String? = null

    /**
     * The album type of the media's source (Define.ALBUM_TYPE_*, as StateSource.mode): in a "share"
     * or "duplicate" album the description and tags are read-only (SwitchLambda kind 20). Null
     * (editable) until the screen that opens the page sets it.
     */
    @JvmField
    var actionType: String? = null

    /** The info sheet's state: the three numbers the info rows are laid out with (as StateSource.stateHolder), null until set. */
    @JvmField
    val uiState = SheetState()

    class SheetState {
        @JvmField
        val liveData = MutableLiveData<Triple<*, *, *>?>()
    }

    /**
     * Hands the information of mediaId to callback on the main thread: from mediaInfoMap, else
     * fetched from the NAS (act=getMediaInfo) and kept there. Only the newest fetch runs; a failed
     * one calls nothing.
     */
    fun loadInfo(mediaId: String, callback: ResultCallback2?) {
        val cached = mediaInfoMap[mediaId]
        if (cached != null) {
            // A cache hit sets the value synchronously, so loadInfo must be called on the main
            // thread.
            infoLiveData.value = cached
            callback?.invoke(cached)
            return
        }
        // After quick moves from A to B, only B's info is delivered, because A's job is cancelled
        // and withContext will not enter the main-thread block.
        infoJob?.cancel()
        infoJob = viewModelScope.launch(Dispatchers.IO) {
            // Network and parse exceptions become null, which leaves the map and the LiveData
            // unchanged, so the next call tries again.
            val info = try {
                fetchMediaInfo(mediaId)
            } catch (e: Exception) {
                null
            } ?: return@launch
            withContext(Dispatchers.Main) {
                // The map is written only on the main thread, the same thread on which loadInfo
                // reads it.
                mediaInfoMap[mediaId] = info
                infoLiveData.value = info
                callback?.invoke(info)
            }
        }
    }

    /** Forgets the kept information of mediaId: the next loadInfo fetches it from the NAS again. */
    fun clearMediaInfo(mediaId: String) {
        mediaInfoMap.remove(mediaId)
    }

    /** The name the subsampling page uses for loadInfo. */
    fun loadMediaInfo(mediaId: String, callback: ResultCallback2?) = loadInfo(mediaId, callback)

    private fun fetchMediaInfo(mediaId: String): MediaInfo? {
        if (mediaId.isEmpty()) return null
        val api = ApiFactory.create(AppConfig.baseUrl(), PhotoGalleryApi::class.java, null) as PhotoGalleryApi
        // execute blocks, which is why this runs on Dispatchers.IO; a missing body gives null.
        val body = api.getMedia("getMediaInfo", AppConfig.sessionId(), mediaId).execute().body() ?: return null
        val text = body.string()
        // A reply whose "success" flag is absent or false counts as a failure, and the same text
        // feeds both this check and Gson.
        if (!JSONObject(text).optBoolean("success", false)) return null
        return Gson().fromJson(text, MediaInfo::class.java)
    }

    companion object {
        /** Whether the media's EXIF orientation turns the image (1, or none, keeps it upright). */
        @JvmStatic
        fun needsOrientation(media: NasMedia): Boolean = media.mediaOrientation > 1

        /** The rotation in degrees of an EXIF orientation (6: 90, 3: 180, 8: 270; else 0). */
        @JvmStatic
        fun toOrientation(orientation: Int): Float = when (orientation) {
            6 -> 90f
            3 -> 180f
            8 -> 270f
            else -> 0f
        }
    }
}
