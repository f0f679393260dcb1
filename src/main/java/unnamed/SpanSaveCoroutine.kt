/*
 * Runs one request-and-report pass. It picks the sort pair from the stored preference and calls
 * the album API synchronously. It then parses the reply's three arrays with Gson, stores them on
 * the repository and view model, and emits one LoadResult. Every failure path, from no reply to an
 * exception, becomes an ApiResult instead of propagating, so the final emit always runs.
 */
package unnamed

import android.util.Pair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velveza.aifoto.plus.album.beans.Album
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * Loads the albums tab (run on IO in the view model's scope): asks the NAS for the album lists
 * (listAlbum, with the sort chosen in the album list when the firmware is 3.2.5.r000 or later),
 * keeps the three rows (items.smart, items.general, items.share_to_me) on the view model and on the
 * album repository, and reports the outcome on the view model's events: the rows on success, the
 * NAS error otherwise.
 */
class SpanSaveCoroutine(
    private val viewModel: FileCategoryViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: LoadResult = try {
            val application = viewModel.getApplication<android.app.Application>()
            // SORT_TIME_DESC maps to ("mtime", "0"), with "1" for ascending and "0" for
            // descending. An unknown or null preference falls to ("name", "0"), and older firmware
            // gets nulls for both sort arguments.
            val sort: Pair<String?, String?> = if (HostUtils.isVersionAtLeast(AppConfig.firmwareVersion(), "3.2.5.r000")) {
                when (AppPreferences.getAlbumSortType(application)) {
                    "SORT_RECENTLY_DESC" -> Pair("recently", "0")
                    "SORT_NAME_ASC" -> Pair("name", "1")
                    "SORT_RECENTLY_ASC" -> Pair("recently", "1")
                    "SORT_TIME_ASC" -> Pair("mtime", "1")
                    "SORT_TIME_DESC" -> Pair("mtime", "0")
                    else -> Pair("name", "0")
                }
            } else {
                Pair(null, null)
            }
            val appConfig = AppConfig.client
            val service = CommonUtils.createService(appConfig, PhotoGalleryApi::class.java, null) as PhotoGalleryApi
            appConfig.ensureReady()
            // execute() is the synchronous call and blocks the current thread until a reply
            // arrives; a network failure is thrown and caught below.
            val response = service.sortAlbums("listAlbum", AppConfig.sessionId(), sort.first, sort.second).execute()
            // The error body is read when there is no success body, so a NAS error reply still
            // reaches the JSON check; only with neither body is 9000 reported.
            val text = (response.body() ?: response.errorBody())?.string()
            if (text == null) {
                ApiResult(9000, "no reply")
            } else {
                val json = JSONObject(text)
                // A missing success flag counts as failure; a missing error_code gives 9999 and a
                // missing error_msg an empty string.
                if (!json.optBoolean("success", false)) {
                    ApiResult(json.optInt("error_code", 9999), json.optString("error_msg", ""))
                } else {
                    // A missing items object or array parses from "[]" to an empty list, so no row
                    // is ever null.
                    val items = json.optJSONObject("items") ?: JSONObject()
                    val type = object : TypeToken<ArrayList<Album>>() {}.type
                    val gson = Gson()
                    val smart: ArrayList<Album> = gson.fromJson(items.optJSONArray("smart")?.toString() ?: "[]", type)
                    val general: ArrayList<Album> = gson.fromJson(items.optJSONArray("general")?.toString() ?: "[]", type)
                    val shared: ArrayList<Album> = gson.fromJson(items.optJSONArray("share_to_me")?.toString() ?: "[]", type)
                    val repository = AlbumRepository.getInstance()
                    repository.smartAlbums = smart
                    repository.generalAlbums = general
                    repository.sharedAlbums = shared
                    // busy is cleared only on this success path.
                    EventBus.getInstance().busy = false
                    viewModel.categoryLists = Triple(smart, general, shared)
                    // the rows as the tab's collector reads them (SuspendDispatchHandler kind 0)
                    ConnectionResultSuccess(ViewState(smart, general, shared))
                }
            }
        } catch (e: Exception) {
            // Any exception, including a malformed JSON reply or a failed call, becomes code 8888
            // with its message, which may be null.
            ApiResult(8888, e.message)
        }
        // a rendezvous flow (no buffer): emit waits for the tab's collector; tryEmit would drop it,
        // and so would emit before the collector (launched on the main thread just after this load)
        // has subscribed
        viewModel.events.subscriptionCount.first { (it as Int) > 0 }
        viewModel.events.emit(result)
    }
}
