/*
 * Merges a getAlbumInfo reply into an existing Album and returns that same album. The reply is
 * parsed by the shared Gson into a separate Album, and only the fields the reply actually carries
 * are copied over; the continuation passed in is not touched.
 */
package unnamed

import com.velveza.aifoto.plus.album.beans.Album
import com.google.gson.Gson
import org.json.JSONObject

/** The album parser's Gson (one for all parsers). */
val MultiCallbackAdapter.gson: Gson
    get() = AlbumInfoMerger.GSON

/**
 * Parser of an album's detail reply (act=getAlbumInfo, AlbumParser): the reply's album fields
 * (read with the parser's Gson) are merged into [album]; fields the reply does not carry keep
 * the album's values. Gives the album.
 */
class AlbumInfoMerger(
    private val album: Album,
    private val parser: MultiCallbackAdapter,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (JSONObject) -> Any? {
    override suspend fun invoke(root: JSONObject): Any? {
        // A reply that nests its fields under "album" is read from there; otherwise the root
        // object itself is taken as the album.
        val source = root.optJSONObject("album") ?: root
        val info = parser.gson.fromJson(source.toString(), Album::class.java) ?: return album
        info.covers?.let { album.covers = it }
        // number is copied only when the key is present, so a reply without it does not replace
        // the count with the parsed default.
        if (source.has("number")) album.number = info.number
        info.shareLink?.let { album.shareLink = it }
        info.shareUser?.let { album.shareUser = it }
        info.isShareLink?.let { album.isShareLink = it }
        info.isShareToUser?.let { album.isShareToUser = it }
        return album
    }

    companion object {
        @JvmField
        val GSON = Gson()
    }
}
