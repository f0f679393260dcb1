/*
 * Tracks the pager's position and loads each section of media once, through the timeline, search
 * or album repository chosen by sourceType. loadData records the position at which each section
 * was first requested, and the retry callback posts that position back to currentPos. Media
 * details are cached per media id. loadMediaInfo answers from that cache or launches one IO fetch
 * at a time, cancelling the previous fetch. The UI observes the LiveData fields and the mediaState
 * flow, and companion helpers map orientation values and file extensions.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velveza.aifoto.plus.photo.beans.MediaInfo
import com.velveza.aifoto.plus.utilities.beans.BaseItem
import com.velveza.aifoto.plus.utilities.data.NasMedia
import com.velveza.connection.kt.VelvezaConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * ViewModel for the photo pager.
 * Manages section loading and media info retrieval.
 */
class PhotoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds only the latest media-info fetch, and starting a new fetch cancels it.
     */
    private var getMediaInfoJob: Job? = null

    var searchText: String = ""
    var sourceType: String = ""

    /**
     * Each section is added before its load starts, so any later loadData call for the same
     * section returns without loading.
     */
    private val loadedMediaList = HashSet<String>()
    /**
     * Maps each section to the position it was requested from, which forceLoadCallback posts to
     * currentPos once the section loads.
     */
    private val sectionToIndexMap = HashMap<String, Int>()

    val viewType = AppPreferences.getViewType(getApplication<Application>())

    /**
     * A null value counts as missing, so loadMediaInfo fetches that id again.
     */
    private val mMediaInfoMap = HashMap<String, MediaInfo?>()

    private val _currentPos = MutableLiveData<Int>()
    val currentPos = _currentPos

    private val _loading by lazy { MutableLiveData<Boolean>() }
    val loading = _loading

    private val _hasData by lazy { MutableLiveData<Boolean>() }
    val hasData = _hasData

    private val _titleText by lazy { MutableLiveData<String>() }
    val titleText = _titleText

    private val _countText by lazy { MutableLiveData<String>() }
    val countText = _countText

    private val _posText by lazy { MutableLiveData<String>() }
    val posText = _posText

    private val _searchResult by lazy { MutableLiveData<Int>() }
    val searchResult = _searchResult

    private val _navSection by lazy { MutableLiveData<Int>() }
    val navSection = _navSection

    private val _mediaState = MutableStateFlow<MediaInfo?>(null)
    val mediaState = _mediaState.asStateFlow()

    val downloadQueue by lazy { MutableLiveData<String>() }

    val shouldDismiss by lazy { MutableLiveData<Boolean>() }

    /**
     * Uses postValue because the repository may call back off the main thread.
     */
    private val loadCallback = object : SectionLoadCallback {
        override fun onLoaded(section: String) {
            _hasData.postValue(true)
        }
    }

    // Used when a section load is retried
    private val forceLoadCallback = object : SectionLoadCallback {
        // Besides marking that data is present, moves the pager to the position recorded for the
        // loaded section.
        override fun onLoaded(section: String) {
            _hasData.postValue(true)
            sectionToIndexMap[section]?.let { _currentPos.postValue(it) }
        }
    }

    private var initJob: Job? = null

    init {
        initJob?.cancel()
        initJob = viewModelScope.launch(Dispatchers.IO) {
            if (sourceType == SOURCE_TYPE_TIMELINE) {
                TimelineRepository.instance.getMetadata(viewType)
            } else {
                AlbumRepository.instance.getMetadata(viewType)
            }
        }
    }

    /**
     * A null or empty id throws code 9000 before any network call. Otherwise it ensures a session,
     * sends the current sid with the request and unwraps the response unchanged.
     */
    @Throws(VelvezaConnectionException::class)
    private suspend fun fetchMediaInfo(mediaId: String?): MediaInfo? {
        if (mediaId.isNullOrEmpty()) {
            throw VelvezaConnectionException(9000, "media id is null")
        }
        val client = NasConnection.client
        val api = client.createService(PhotoApi::class.java, null)
        client.ensureSession()
        val sid = NasConnection.getSid()
        val response = api.getMediaInfo("getMediaInfo", sid, mediaId)
        return NasClient.handleResponse(response) { it }
    }

    /**
     * Joins the base URL, the media id and the session id into a single-file download request. The
     * session is ensured before the URL and sid are read.
     */
    fun buildDownloadUrl(media: NasMedia): String {
        val client = NasConnection.client
        client.ensureSession()
        val baseUrl = NasConnection.getIpUrl2()
        val mediaId = media.mediaId
        client.ensureSession()
        return baseUrl + "apps/photogallery/download_photogallery.cgi?act=download_single_file&imageID=" + mediaId + "&sid=" + NasConnection.getSid()
    }

    /**
     * Indexes MediaStore.items by order through valueAt, not by key. The cast throws if the item
     * is not a NasMedia.
     */
    fun getItem(position: Int): NasMedia {
        return MediaStore.items.valueAt(position) as NasMedia
    }

    /**
     * A cache hit calls back at once on the caller's thread, while a miss calls back later from
     * the IO dispatcher.
     */
    fun loadMediaInfo(mediaId: String, callback: ResultCallback<MediaInfo>) {
        val info = mMediaInfoMap[mediaId]
        if (info != null) {
            callback.onResult(info)
            return
        }
        // On a fast swipe, the fetch for the previous page is cancelled and its callback never
        // runs.
        if (getMediaInfoJob != null) getMediaInfoJob!!.cancel()
        getMediaInfoJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null result is neither cached nor reported.
                fetchMediaInfo(mediaId)?.let {
                    mMediaInfoMap[mediaId] = it
                    callback.onResult(it)
                }
            } catch (e: VelvezaConnectionException) {
                // A connection failure is not cached and leaves the callback uncalled.
            }
        }
    }

    fun loadData(position: Int, isRetry: Boolean) {
        // Positions outside the item list, negatives included, are ignored.
        if (position >= MediaStore.items.size() || position < 0) {
            return
        }
        val mediaItem: BaseItem = getItem(position)
        if (!loadedMediaList.add(mediaItem.section)) {
            return
        }

        sectionToIndexMap[mediaItem.section] = position
        // SOURCE_TYPE_SEARCH searches with searchText, and any other value, including an empty
        // one, goes to the album repository. A retry passes forceLoadCallback so that the pager
        // jumps back to the section.
        if (sourceType == SOURCE_TYPE_TIMELINE) {
            TimelineRepository.instance.load(
                1,
                viewType,
                mediaItem.section,
                mediaItem.sectionSize,
                if (isRetry) forceLoadCallback else loadCallback
            )
        } else if (sourceType == SOURCE_TYPE_SEARCH) {
            SearchRepository.instance.search(
                searchText,
                mediaItem.section,
                mediaItem.sectionSize,
                if (isRetry) forceLoadCallback else loadCallback
            )
        } else {
            AlbumRepository.instance.load(
                searchText,
                mediaItem.section,
                mediaItem.sectionSize,
                if (isRetry) forceLoadCallback else loadCallback
            )
        }
    }

    /**
     * Stores null rather than removing the entry, and loadMediaInfo treats null as missing.
     */
    fun clearMediaInfo(mediaId: String) {
        mMediaInfoMap[mediaId] = null
    }

    /**
     * Skips equal values so observers are not notified twice. This uses setValue, so it must be
     * called on the main thread.
     */
    fun setLoading(isLoading: Boolean) {
        if (_loading.value != isLoading) {
            _loading.value = isLoading
        }
    }

    fun getMediaInfo(arrayIndex: Int) {
        val mediaId: String = getItem(arrayIndex).mediaId
        // Ids that are empty or the literal text "null" are skipped.
        if (mediaId.isEmpty() || mediaId.equals("null", ignoreCase = true)) {
            return
        }
        ItemFactory.getInstance().load(mediaId, object : ResultCallback<MediaInfo?> {
            override fun onResult(value: MediaInfo?) {
                // A null result is stored as well, and later lookups treat it as missing.
                mMediaInfoMap[getItem(arrayIndex).mediaId] = value
            }
        })
    }

    companion object {
        const val SOURCE_TYPE_SEARCH: String = "SOURCE_TYPE_SEARCH"
        const val SOURCE_TYPE_TIMELINE: String = "SOURCE_TYPE_TIMELINE"

        // Maps an EXIF orientation value to a rotation in degrees
        fun buildRotationAngle(orientation: Int): Float {
            // For example, orientation 6 gives 90 degrees. Any value other than 3, 6 or 8 gives 0.
            return when (orientation) {
                3 -> 180.0f
                6 -> 90.0f
                8 -> 270.0f
                else -> 0.0f
            }
        }

        // False for common still-image formats, true for everything else
        fun isNonStandardImage(media: NasMedia): Boolean {
            // The root locale keeps lowercasing independent of the device language, so "JPG"
            // becomes "jpg" and returns false, while an empty extension returns true.
            val extension = media.extension.lowercase(Locale.ROOT)
            return when (extension) {
                "gif", "jpe", "jpg", "png", "jpeg" -> false
                else -> true
            }
        }
    }
}
