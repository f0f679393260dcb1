/*
 * Fetches one media item's information off the main thread and delivers it back on it.
 * loadMediaInfo runs the request in a shared IO scope, reduces every outcome to either a MediaInfo
 * or an ApiResult, then switches to Main to call exactly one of the callback's two methods. The
 * class holds no state of its own.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.aifoto.plus.photo.beans.MediaInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The media information source of the screens (InformationActivity, EditTimeActivity): one instance
 * for the app ([getInstance]); [loadMediaInfo] fetches a media item's information from the NAS
 * (act=getMediaInfo) and hands it to the callback on the main thread.
 */
class ItemFactory {

    companion object {
        private val shared = ItemFactory()

        /**
         * SupervisorJob keeps one failed fetch from cancelling the others. Nothing in this class
         * cancels the scope, so a fetch keeps running, and its callback still fires, after the
         * screen that started it closes.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        @JvmStatic
        fun getInstance(): ItemFactory = shared

        /**
         * Fetches the information of mediaId: callback.onResult gets the MediaInfo, or onError the
         * failure (9000 for a missing id, 8888 when the NAS could not be reached or answered no).
         */
        @JvmStatic
        fun loadMediaInfo(mediaId: String?, callback: ResultCallback3) {
            // This check runs before launching, so a missing id fails at once on the caller's
            // thread.
            if (mediaId.isNullOrEmpty()) {
                callback.onError(9000, "media id is null")
                return
            }
            scope.launch {
                val result: Any? = try {
                    val api = ApiFactory.create(AppConfig.baseUrl(), PhotoGalleryApi::class.java, null) as PhotoGalleryApi
                    val body = api.getMedia("getMediaInfo", AppConfig.sessionId(), mediaId).execute().body()
                    val text = body?.string()
                    // A body with success true is parsed into MediaInfo. Text that is not valid
                    // JSON throws JSONException and ends in the catch as 8888.
                    if (text != null && JSONObject(text).optBoolean("success", false)) {
                        Gson().fromJson(text, MediaInfo::class.java)
                    } else {
                        // A failure keeps the NAS's error_code when one is present:
                        // {"success":false,"error_code":5000} gives 5000, while a null body or an
                        // answer without the field gives 8888.
                        ApiResult(if (text != null) JSONObject(text).optInt("error_code", 8888) else 8888, text)
                    }
                } catch (e: Exception) {
                    ApiResult(8888, e.message)
                }
                withContext(Dispatchers.Main) {
                    if (result is MediaInfo) {
                        callback.onResult(result)
                    } else {
                        val failure = result as ApiResult
                        callback.onError(failure.errorCode, failure.message)
                    }
                }
            }
        }
    }
}
