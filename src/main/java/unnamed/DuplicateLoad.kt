/*
 * Groups the files of a JSON reply into duplicate sets, keeping the order in which the sets were
 * asked for.
 */
package unnamed

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velveza.aifoto.plus.utilities.data.NasMedia
import kotlin.coroutines.Continuation
import org.json.JSONObject

/** A NAS call's raw reply as the repositories hand it to MainDispatcher.process. */
typealias ApiResponse = retrofit2.Response<*>

/**
 * Reads the reply of listMultiDuplicate (DuplicateRepository.fetchMultiDuplicates): "items" are the
 * files of the duplicate sets asked for ([photos], their ids), each naming its set (album_id). The
 * value is the sets in the order asked (empty ones left out), each file's albumPosition its place
 * in its set (0 for the first, the copy that select-all keeps).
 */
class MultiDuplicateBlock(
    private val photos: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (JSONObject) -> Any? {
    override suspend fun invoke(reply: JSONObject): Any? {
        // A reply without items is read as an empty array, which yields an empty map.
        val items = reply.optJSONArray("items")?.toString() ?: "[]"
        val files: ArrayList<DuplicateFile> = Gson().fromJson(items, object : TypeToken<ArrayList<DuplicateFile>>() {}.type)
        val groups = LinkedHashMap<String, ArrayList<DuplicateFile>>()
        // Seeding one key per asked id, using the id's toString, fixes the map's order to the
        // request order.
        for (id in photos) groups[id.toString()] = ArrayList()
        // A file whose set was not asked for starts a new group, appended after the asked ones.
        for (file in files) groups.getOrPut(file.albumId ?: "") { ArrayList() }.add(file)
        // For example, three files of set A get positions 0, 1 and 2 in the order the reply lists
        // them.
        for (group in groups.values) group.forEachIndexed { position, file -> file.albumPosition = position }
        // the value itself: MainDispatcher.executeRequest wraps it in ConnectionResultSuccess
        return LinkedHashMap(groups.filterValues { it.isNotEmpty() })
    }
}
