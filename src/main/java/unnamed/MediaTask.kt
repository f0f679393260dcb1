/*
 * Parses a JSON reply with Gson into a result chosen by kind. Kind 0 turns the whole reply into a
 * TimelineSpan. Any other kind turns the reply's "items" array into a list of media.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.aifoto.plus.utilities.beans.TimelineSpan
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Reads the replies of a face group's photos (MediaRepository): kind 0 get_timespan, the group's
 * sections as a TimelineSpan (like timelineSpan); kind 1 list_media, one page of the group's media
 * (the "items" array, NasMedia). The result is a ConnectionResultSuccess (BackupTaskFragment reads
 * its value).
 */
@Suppress("UNUSED_PARAMETER")
class MediaTask(private val repository: MediaRepository, private val completion: Continuation<*>?, private val kind: Int) :
    suspend (JSONObject) -> Any? {

    /**
     * Every kind other than 0 takes the list branch, not just kind 1.
     */
    override suspend fun invoke(reply: JSONObject): Any? =
        if (kind == 0) {
            // the values themselves: MainDispatcher.executeRequest wraps them in ConnectionResultSuccess
            Gson().fromJson(reply.toString(), TimelineSpan::class.java)
        } else {
            val items = reply.optJSONArray("items")
            // A missing "items" array, or one Gson turns into null, gives an empty list, so
            // callers never get null.
            val media: ArrayList<*>? = if (items == null) null else Gson().fromJson(items.toString(), NasMediaListToken().type)
            media ?: ArrayList<Any>()
        }
}
