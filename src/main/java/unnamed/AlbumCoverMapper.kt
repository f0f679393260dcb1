/*
 * Fills an Album from a cover reply and returns that same instance, so the caller gets the updated
 * album rather than a copy.
 */
package unnamed

import com.google.gson.Gson
import com.velveza.aifoto.plus.album.beans.Album
import com.velveza.aifoto.plus.album.data.Cover
import org.json.JSONObject

/**
 * Reads an album cover reply for the cover fetcher (ImageFileLoader.loadAlbumCover), as the album
 * cover lambda does (SuspendTaskLambda3 kind 2): the "items" object's "cover" array becomes the
 * album's covers and its "numbers" the album's count (0 without "items"); the album itself is the
 * answer (ResponseHandler wraps it in a ConnectionResultSuccess).
 */
class AlbumCoverMapper(private val album: Album) : suspend (JSONObject) -> Any? {
    override suspend fun invoke(reply: JSONObject): Any? {
        val items = reply.optJSONObject("items")
        val covers: ArrayList<Cover>? =
            Gson().fromJson(items?.optJSONArray("cover").toString(), CoverListTypeToken().type)
        // A missing "numbers" inside "items" also gives 0.
        val numbers = items?.optInt("numbers", 0) ?: 0
        album.setCovers(covers)
        album.setNumber(numbers)
        return album
    }
}
