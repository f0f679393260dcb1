package unnamed

import android.app.Application
import android.content.Context
import android.util.SparseArray
import kotlinx.coroutines.Job

/**
 * App-wide state shared by the screens: the instance keeps the listeners of the photo selection
 * screens and the chosen files of the media chooser (with the application context only, so no
 * activity is kept alive); the companion keeps the application, the span cache database with its
 * dao (built once, on first use) and the running span fetch job (null when no fetch runs).
 */
class AppContextHolder {
    /** Listeners of the folder/face screens; created by the first screen that registers. */
    @JvmField
    var listeners: ArrayList<Any?>? = null

    /** Listeners of the album detail screens. */
    @JvmField
    var items: ArrayList<Any?>? = null

    /** Item-removal listeners of the photo grids (PhotoFragment adds one per grid view). */
    @JvmField
    var removalListeners: ArrayList<*>? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var mediaFiles: SparseArray<*>? = null

    companion object {
        @Volatile
        private var instance: AppContextHolder? = null

        @JvmStatic
        fun getInstance(): AppContextHolder {
            instance?.let { return it }
            synchronized(AppContextHolder::class.java) {
                return instance ?: AppContextHolder().also { instance = it }
            }
        }

        /** The application, set once when the first screen starts. */
        @JvmField
        var app: Application? = null

        @JvmField
        var spanDatabase: com.velveza.aifoto.plus.database.SpanDatabase? = null

        @JvmField
        var spanDao: SpanDao? = null

        @JvmField
        var fetchJob: Job? = null
    }
}
