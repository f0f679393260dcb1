/*
 * Suspending function object that turns a face group reply into a list of FaceGroupData. It passes
 * the text of the "items" array through Gson, with a TypeToken for the generic list type.
 * repository, includeAll and completion are held but not read.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velveza.aifoto.plus.album.data.FaceGroupData
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Reads a list_group / list_all_group reply (MediaRepository.listGroups; includeAll tells which was
 * asked): the face groups in the "items" array, as FaceGroupData, in a ConnectionResultSuccess.
 */
@Suppress("UNUSED_PARAMETER")
class ThumbnailTask(private val repository: MediaRepository, private val includeAll: Boolean, private val completion: Continuation<*>?) :
    suspend (JSONObject) -> Any? {

    override suspend fun invoke(reply: JSONObject): Any? {
        val items = reply.optJSONArray("items")
        // A missing items array, or a null result from Gson, ends as an empty list, never null.
        val groups: ArrayList<FaceGroupData>? =
            if (items == null) null else Gson().fromJson(items.toString(), object : TypeToken<ArrayList<FaceGroupData>>() {}.type)
        // the value itself: MainDispatcher.executeRequest wraps it in ConnectionResultSuccess
        return groups ?: ArrayList<FaceGroupData>()
    }
}
