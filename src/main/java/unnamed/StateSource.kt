/*
 * Keeps one gallery page's state in LiveData and fields, and runs the fetch of a photo's original.
 * loadOriginal first looks for a local copy and publishes it at once. Otherwise it launches one IO
 * coroutine that downloads into the page's cache, posts the file, and always clears the pending
 * flag and signals controlsLiveData when it ends. fileState derives its value from qualityLiveData
 * on each read.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The view model of one image page of the gallery (SubsamplingGalleryFragment's view model; the
 * background steps are SuspendTaskLambda3 kinds 19-22 and SuspendTaskLambda2 kind 15):
 * [state] is the page's load state (the last ConnectionResultSuccess / ApiResult of a load), made
 * on first use; [events] are one-off signals to the page, e.g. ApiObserver: read the observed API
 * state again.
 */
class StateSource(application: Application) : AndroidViewModel(application) {
    /**
     * The LiveData starts with no value set, so observers are not called until something is first
     * stored.
     */
    @JvmField
    val state: kotlin.Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData<Any?>() }

    /**
     * With no replay, an event sent while nobody collects is dropped; the sixteen extra buffer
     * slots let tryEmit succeed while collectors fall behind.
     */
    @JvmField
    val events: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16)

    /**
     * The album type of the media's source (Define.ALBUM_TYPE_*): in a "share" or "duplicate"
     * album the page's description and tags are read-only (MultiActionCallback kind 16). Null
     * (editable) until the screen that opens the page sets it.
     */
    @JvmField
    var mode: String? = null

    /** The info sheet's state: the three numbers the info rows are laid out with (MediaInfoFormatter's bottomSheetState), null until set. */
    @JvmField
    val stateHolder = SheetStateHolder()

    /**
     * The original file as the image view reads it when a touch ends
     * (VelvezaSubsamplingScaleImageView): FileLoaded(file) once [qualityLiveData] holds the file,
     * else null.
     */
    @JvmField
    val fileState = FileStateView(this)

    class FileStateView(private val source: StateSource) {
        fun getValue(): Any? = source.qualityLiveData.value?.let { FileLoaded(it) }
    }

    class SheetStateHolder {
        @JvmField
        val state = MutableLiveData<Triple<*, *, *>?>()
    }

    /** The page's background queue (SuspendTaskLambda3 kind 22 reads a file on it), one thread, made on first use. */
    private val queueLazy = lazy { java.util.concurrent.Executors.newSingleThreadExecutor() }
    val queue: java.util.concurrent.ExecutorService by queueLazy

    override fun onCleared() {
        super.onCleared()
        // Checking isInitialized avoids creating an executor only to shut it down when the page
        // never used the queue.
        if (queueLazy.isInitialized()) queue.shutdown()
    }

    /** The key (a tag of the image) last chosen on the page, before its tag screen opens (ViewClickDispatcher's default kind). */
    var selectedKey: String? = null

    /**
     * The folder downloaded photos are saved in: Pictures/<app name> on the primary storage, where
     * the photo toolbar's download (AlbumEventManager) puts them. A file there with the media's
     * name counts as downloaded (MediaUtils.findDownloaded).
     */
    fun getDownloadDir(): java.io.File = java.io.File(
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
        HostUtils.getAppName(getApplication()),
    )

    /** True while the original of the page's photo is being fetched (the page's load status follows it). */
    @JvmField
    val pendingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The original file once it is on the device: the page shows it in place of the preview. */
    @JvmField
    val qualityLiveData: MutableLiveData<java.io.File?> = MutableLiveData()

    /** Changes that need the page's overlays (load status, View Original) brought up to date. */
    @JvmField
    val controlsLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Whether the page shows originals: set from the gallery's "Load original images" when the page
     * is made, and once the original was asked for (View Original, or a downloaded copy): later
     * images of the page load theirs too.
     */
    @JvmField
    var originalLoaded: Boolean = SettingsUtil.isLoadOriginalImages()

    /**
     * Holds only the latest fetch; each new fetch cancels the previous job first.
     */
    private var loadJob: kotlinx.coroutines.Job? = null

    /** Photos have an original to fetch; videos play from the NAS. */
    fun canLoadOriginal(media: com.velveza.aifoto.plus.utilities.data.NasMedia): Boolean =
        media.mediaType != "video"

    /** Stops a running fetch of the original (the page is paused). */
    fun cancelLoading() {
        // Cancelling does not wait for the job, so its finally block still posts false and true
        // after these direct sets. setValue requires the main thread, so this method must be
        // called there.
        loadJob?.cancel()
        loadJob = null
        pendingLiveData.value = false
        controlsLiveData.value = true
    }

    /**
     * Shows the original of [media]: the copy in the download folder or in the page's original
     * cache when there is one, else it is fetched from the NAS (download_single_file) into that cache.
     */
    fun loadOriginal(media: com.velveza.aifoto.plus.utilities.data.NasMedia) {
        // Set first, so the flag stays set even when the fetch below fails or is cancelled.
        originalLoaded = true
        // The download folder is checked before the page's cache. When either has a file, no
        // network request is made and no pending state is shown.
        val local = MediaUtils.findDownloaded(getDownloadDir(), media) ?: DownloadChecks.cachedOriginal(getApplication(), media)
        if (local != null) {
            DownloadChecks.markDownloaded(media)
            // The local copy is published synchronously with setValue, so this path must run on
            // the main thread.
            qualityLiveData.value = local
            controlsLiveData.value = true
            return
        }
        // Cancels any fetch started by an earlier call before this one begins.
        loadJob?.cancel()
        pendingLiveData.value = true
        val target = DownloadChecks.originalCacheFile(getApplication(), media)
        val url = MediaUrlResolver.resolve(media)
        loadJob = viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            try {
                val file = DownloadChecks.download(url, target)
                // A null result posts nothing to qualityLiveData, so the preview stays shown; the
                // pending flag still clears in finally.
                if (file != null) {
                    DownloadChecks.markDownloaded(media)
                    // postValue is used because this runs on an IO thread; if several posts arrive
                    // before the main thread runs, only the last one is kept.
                    qualityLiveData.postValue(file)
                }
            } finally {
                // finally runs on success, on a null result, on an exception and on cancellation
                // alike, so the loading indicator is always turned off.
                pendingLiveData.postValue(false)
                controlsLiveData.postValue(true)
            }
        }
    }
}
