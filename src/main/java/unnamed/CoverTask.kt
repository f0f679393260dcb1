/*
 * A suspend function that turns a JSON reply's "cover" object into a Cover.FaceCover, using a new
 * Gson instance on each call.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.aifoto.plus.album.data.Cover
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Reads a get_cover reply (MediaRepository.getCover): the face group's cover under "cover", as a
 * Cover.FaceCover in a ConnectionResultSuccess (FaceGroupCoverLoader sets it on the group).
 */
@Suppress("UNUSED_PARAMETER")
class CoverTask(private val repository: MediaRepository, private val completion: Continuation<*>?) :
    suspend (JSONObject) -> Any? {

    /**
     * With no "cover" object, the safe call passes null to fromJson, and Gson returns null for a
     * null string.
     */
    override suspend fun invoke(reply: JSONObject): Any? =
        // the value itself: MainDispatcher.executeRequest wraps it in ConnectionResultSuccess
        Gson().fromJson(reply.optJSONObject("cover")?.toString(), Cover.FaceCover::class.java)
}
