package unnamed

import com.velveza.aifoto.plus.database.entity.SpanEntity
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Reads a timelineShowlist reply (SpanCache.cacheSpanList): the media of each requested section
 * stand under the section's key, in its "items" array (as listAlbumMedia's reply does). Each
 * section becomes a SpanEntity of this host (span = the items as JSON) for the span cache; a
 * section missing from the reply is left out. The result is a ConnectionResultSuccess of the list.
 */
@Suppress("UNUSED_PARAMETER")
class ShowListMapper(private val kind: Int, private val timespanList: List<Int>, private val completion: Continuation<*>?) :
    suspend (JSONObject) -> Any? {

    override suspend fun invoke(reply: JSONObject): Any? {
        val entities = ArrayList<SpanEntity>()
        for (timespan in timespanList) {
            val key = timespan.toString()
            val items = reply.optJSONObject(key)?.optJSONArray("items") ?: continue
            entities.add(SpanEntity(AppConfig.hostId(), key, items.toString()))
        }
        return ConnectionResultSuccess(entities)
    }
}
