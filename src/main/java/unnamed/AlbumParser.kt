/*
 * Builds Album objects from the "items" JSON array with the adapter's Gson. Then, for each album
 * in list order, it prepares the session lock, reads the sid and sends one getAlbumInfo request.
 * Each response goes to ResponseHandler with an AlbumInfoMerger for that album.
 */
package unnamed

import com.velveza.aifoto.plus.album.beans.Album
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * JSON の "items" からアルバム一覧を作り、アルバムごとに詳細を取得して反映する。
 */
class AlbumParser(private val parser: MultiCallbackAdapter, private val repository: DuplicateApi) {
    suspend fun invokeSuspend(jsonItem: JSONObject): List<Album> {
        // A missing or non-array "items" returns an empty list without sending any request.
        val jsonArray = jsonItem.optJSONArray("items") ?: return emptyList()

        val albums: List<Album>? = parser.gson.fromJson(
            jsonArray.toString(),
            object : TypeToken<List<Album>>() {}.type
        )

        for (album in albums!!) {
            AppConfig.sessionLock.prepare()
            val sid = AppConfig.getSid()
            val albumId = album.albumId

            ResponseHandler.handle(
                repository.getAlbumInfo(
                    sid,
                    albumId
                ),
                AlbumInfoMerger(album, parser, null)
            )
        }
        return albums ?: emptyList()
    }
}
