/*
 * Runs on the IO dispatcher. It first makes sure the app's configuration is loaded, then builds a
 * Retrofit service for the configured server URL and executes the folder call synchronously on
 * that thread. The response goes to ResponseHandler together with a parser that turns the reply's
 * JSON into a FolderInfo. checkPath does not use this path: it hands the same kind number to
 * MediaHelper, so both calls act for the caller's slot.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.aifoto.plus.folder.bean.FolderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Loads the gallery's default photo folder (the folder new photos are uploaded to) from the NAS:
 * act=getDefaultFolder of photoGallery.cgi. The reply's "folder" object (or the reply itself) is
 * read as a FolderInfo; a folder without a name means "Home/MyPhoto" to the callers.
 * Answers ConnectionResultSuccess(FolderInfo) or ApiResult (ResponseHandler's envelope rules).
 * [kind] is the loader's slot number (15: the default folder), kept as the callers pass it.
 */
class FolderInfoLoader(@JvmField val kind: Int) {

    /**
     * withContext keeps the blocking execute() below off the caller's thread; the value returned
     * is whatever ResponseHandler.handle produces for the response.
     */
    suspend fun load(): Any? = withContext(Dispatchers.IO) {
        // Must run before serverUrl() and sessionId() are read below, because both the service and
        // the call are built from them.
        AppConfig.dispatcher.ensureLoaded()
        val service = ServiceFactory.create(
            AppConfig.serverUrl(),
            PhotoGalleryApi::class.java,
            ServiceFactory.defaultClient()
        )
        val response = service.getFolder("getDefaultFolder", AppConfig.sessionId(), null).execute()
        // optJSONObject answers null when "folder" is missing or is not an object, so a reply that
        // carries the folder's fields at its top level is parsed as it stands.
        ResponseHandler.handle(response) { root: JSONObject ->
            val folder = root.optJSONObject("folder") ?: root
            Gson().fromJson(folder.toString(), FolderInfo::class.java)
        }
    }

    /** The same call under the upload-source screen's name (UploadSourceRepository(15).loadDefaultFolder()). */
    suspend fun loadDefaultFolder(): Any? = load()

    /**
     * The check of a chosen upload source before a backup starts: the source is set on the NAS
     * (act=setUploadSource, MediaHelper.setUploadSource), which answers whether the space and
     * path can take uploads.
     */
    suspend fun checkPath(isShareSpace: Boolean, path: String): Any? =
        MediaHelper(kind).setUploadSource(isShareSpace, path)
}

/** The loaded value of a success (PhotoFolderCheck reads it as `information`). */
val ConnectionResultSuccess.information: Any?
    get() = value
