/*
 * Lazily created singleton plus companion-held globals. processEntries stores upload rows on the
 * IO dispatcher in one blocking Room transaction and starts the uploader only after that returns,
 * so the uploader can find the new rows. buildEntry makes such a row from a chosen phone file and
 * a target folder, stamped with the current login and time.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.SparseArray
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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

    /**
     * Must be set before processEntries, which does nothing while it is null.
     */
    @JvmField
    var context: Context? = null

    @JvmField
    var mediaFiles: SparseArray<*>? = null

    /**
     * Queues the chosen files' upload tasks (MediaChooserClickListener, built by buildEntry): they
     * are saved as waiting rows of the upload table, then the upload queue is started.
     */
    fun processEntries(entries: java.util.ArrayList<*>) {
        val appContext = context ?: return
        // A new scope per call, kept nowhere, so closing a screen does not cancel the insert and
        // no caller can wait for it.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            val dao = com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase.getInstance(appContext).taskDao()
            // Not read-only and inside a transaction, so the whole list is inserted as one unit.
            androidx.room.util.performBlocking(dao.owner, false, true) { connection ->
                dao.insertHelper.insertAll(connection, entries)
            }
            UploadTaskManager.startUploading(appContext)
        }
    }

    companion object {
        /**
         * Volatile, so the read in getInstance that skips the lock sees a fully published
         * instance.
         */
        @Volatile
        private var instance: AppContextHolder? = null

        @JvmStatic
        fun getInstance(): AppContextHolder {
            instance?.let { return it }
            synchronized(AppContextHolder::class.java) {
                // Checked again under the lock, so two threads racing on the first call get the
                // same instance.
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

        /**
         * The waiting upload task of one chosen phone file for the logged-in NAS: the file's uri as
         * path, folder as the target ("" when none was given), "3" as the type of a video, "1" of
         * anything else.
         */
        @JvmStatic
        fun buildEntry(file: com.velveza.aifoto.plus.utilities.beans.LocalMediaFile, folder: String): com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity {
            // Read at build time; with no login, the server, host and account fields are null.
            val login = AppConfig.loginInfo
            // Only the name's extension decides: "clip.mp4" gives "video/mp4", so type "3"; an
            // unknown extension gives a null type and so "1".
            val mimeType = java.net.URLConnection.guessContentTypeFromName(file.name ?: "")
            val isVideo = mimeType != null && mimeType.startsWith("video/")
            // status is always "wait", and accessTime is the current epoch milliseconds as text.
            return com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity(
                serverName = login?.serverName,
                hostId = login?.hostId,
                account = login?.account,
                path = file.path,
                targetPath = folder,
                fileName = file.name,
                fileType = if (isVideo) "3" else "1",
                fileSize = file.size,
                fileModifyTime = file.modifyTime,
                status = "wait",
                accessTime = System.currentTimeMillis().toString(),
            )
        }
    }
}
