package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The view model of one image page of the gallery (SubsamplingGalleryFragment's view model; the
 * background steps are SuspendTaskLambda3 kinds 19-22 and SuspendTaskLambda2 kind 15):
 * [state] is the page's load state (the last ConnectionResultSuccess / ApiResult of a load), made
 * on first use; [events] are one-off signals to the page, e.g. ApiObserver: read the observed API
 * state again.
 */
class StateSource(application: Application) : AndroidViewModel(application) {
    @JvmField
    val state: kotlin.Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData<Any?>() }

    @JvmField
    val events: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16)

    /**
     * The folder downloaded photos are saved in: Pictures/<app name> on the primary storage, where
     * the photo toolbar's download (AlbumEventManager) puts them. A file there with the media's
     * name counts as downloaded (MediaUtils.findDownloaded).
     */
    fun getDownloadDir(): java.io.File = java.io.File(
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
        HostUtils.getAppName(getApplication()),
    )
}
