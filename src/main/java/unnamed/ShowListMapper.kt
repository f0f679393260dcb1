/*
 * Turns one timeline reply into rows for the span cache. invoke walks the requested timespans in
 * order. The companion converts between section keys and the numbers used to request them, so a
 * key read back from the cache matches the one that was requested.
 */
package unnamed

import com.velveza.aifoto.plus.database.entity.SpanEntity
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Reads a timelineShowlist reply (SpanCache.cacheSpanList): the media of each requested section
 * stand under the number it was asked by, in its "items" array (as listAlbumMedia's reply does).
 * Each section becomes a SpanEntity of this host under the section's key (span = the items as
 * JSON) for the span cache; a section missing from the reply is left out. The result is a
 * ConnectionResultSuccess of the list.
 */
@Suppress("UNUSED_PARAMETER")
class ShowListMapper(private val kind: Int, private val timespanList: List<Int>, private val completion: Continuation<*>?) :
    suspend (JSONObject) -> Any? {

    override suspend fun invoke(reply: JSONObject): Any? {
        val entities = ArrayList<SpanEntity>()
        for (timespan in timespanList) {
            val key = timespan.toString()
            // A timespan missing from the reply, or one without an items array, is skipped instead
            // of failing the whole list.
            val items = reply.optJSONObject(key)?.optJSONArray("items") ?: continue
            // The row is stored under the key that spanKey rebuilds from the number, so 202407 is
            // stored as "2024:07".
            entities.add(SpanEntity(AppConfig.hostId(), spanKey(timespan), items.toString()))
        }
        return ConnectionResultSuccess(entities)
    }

    companion object {
        /**
         * The number a timeline section is asked by: its key's digits ("2024:07:20" a day, "2024:07"
         * a month, "2024" a year: 20240720, 202407, 2024); null for a key of another form.
         */
        @JvmStatic
        fun timespan(section: String): Int? = section.replace(":", "").toIntOrNull()

        /** The section key of a timespan number (timespan's reverse): 20240720 is "2024:07:20". */
        @JvmStatic
        fun spanKey(timespan: Int): String {
            val digits = timespan.toString()
            // The first four digits are the year, then the rest goes in colon-separated pairs:
            // 20240720 gives "2024" plus ":07:20", and 2024 gives just "2024".
            return digits.take(4) + digits.drop(4).chunked(2).joinToString("") { ":$it" }
        }
    }
}
